// Stand-in for the ads SDK's banner view (BaseAdView): keeps the request it was given; loads nothing.
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdViewBase extends View {
    /** The last request this banner got. */
    public AdLoadRequest request;

    public AdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdLoadRequest request) {
        this.request = request;
    }
}
