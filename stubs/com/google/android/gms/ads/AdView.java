// Stand-in for the ads SDK's AdView banner.
package com.google.android.gms.ads;

import ads.AdViewBase;
import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends AdViewBase {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
