// Stand-in for the ads SDK's MobileAds.initialize: reports ready at once; no network.
package ads;

import adsinit.InitListener;
import adsinit.InitStatus;
import android.content.Context;

public final class AdsInitializer {
    /** The status of the latest start-up. */
    public static InitStatus status;

    public static void initialize(Context context, InitListener listener) {
        status = new InitStatus(context.getApplicationContext());
        listener.onInitialized(status);
    }
}
