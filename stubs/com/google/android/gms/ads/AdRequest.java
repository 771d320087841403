// Stand-in for the ads SDK's AdRequest: ads.AdLoadRequest under its other name.
package com.google.android.gms.ads;

import ads.AdLoadRequest;

public final class AdRequest extends AdLoadRequest {
    private AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdLoadRequest.Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
