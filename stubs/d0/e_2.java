// Stand-in for ConstraintLayout's styleables (obfuscated d0.e_2): w is ProgressHelper's, from res/values/attrs.xml.
package d0;

import soltelin.knecgeo.R;

public final class e_2 {

    // Index 0 is onHide, index 1 is onShow.
    public static final int[] w = R.styleable.ProgressHelper;

    private e_2() {
    }
}
