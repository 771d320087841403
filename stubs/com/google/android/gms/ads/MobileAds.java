// Stand-in for the ads SDK's MobileAds: hands on to ads.AdsInitializer.
package com.google.android.gms.ads;

import ads.AdsInitializer;
import android.content.Context;
import callbacks.CompletionListener;

public final class MobileAds {
    public static void initialize(Context context, CompletionListener listener) {
        AdsInitializer.initialize(context, listener::onComplete);
    }
}
