// Stand-in for AppCompat's ActionBar, around android.app.ActionBar.
package androidx.appcompat.app;

/**
 * Unlike AppCompat's abstract ActionBar, this wraps a platform bar and forwards each call to it.
 */
public final class ActionBar {
    public static final int DISPLAY_SHOW_CUSTOM = android.app.ActionBar.DISPLAY_SHOW_CUSTOM;

    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayOptions(int options) {
        bar.setDisplayOptions(options);
    }

    public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void setHomeAsUpIndicator(int iconRes) {
        bar.setHomeAsUpIndicator(iconRes);
    }
}
