// Stand-in for AppCompat's ActionBar (obfuscated l.a_2), around android.app.ActionBar.
package l;

import android.app.ActionBar;

public final class a_2 {
    private final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void n(int options) {
        bar.setDisplayOptions(options);
    }

    public void m(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void o(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void p(int iconRes) {
        bar.setHomeAsUpIndicator(iconRes);
    }
}
