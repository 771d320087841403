// Stand-in for the ads SDK's AdView banner; a(k2.d_2) hands on to loadAd.
package com.google.android.gms.ads;

import ads.AdViewBase;
import android.content.Context;
import android.util.AttributeSet;
import k2.d_2;

public final class AdView extends AdViewBase {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 request) {
        loadAd(request);
    }
}
