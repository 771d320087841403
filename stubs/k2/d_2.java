// Stand-in for the ads SDK's AdRequest (obfuscated k2.d_2): ads.AdLoadRequest under its other name.
package k2;

import ads.AdLoadRequest;

public final class d_2 extends AdLoadRequest {
    public d_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdLoadRequest.Builder {
    }
}
