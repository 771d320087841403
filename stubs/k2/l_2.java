// Stand-in for the ads SDK's MobileAds (obfuscated k2.l_2): hands on to ads.AdsInitializer.
package k2;

import ads.AdsInitializer;
import android.content.Context;
import callbacks.CompletionListener;

public final class l_2 {
    public static void a(Context context, CompletionListener listener) {
        AdsInitializer.initialize(context, listener::onComplete);
    }
}
