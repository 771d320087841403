// Stand-in for AndroidX's ViewCompat, on android.view.View.
package views;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {

    // Transition names by view.
    public static final WeakHashMap<View, String> viewNames = new WeakHashMap<>();

    private ViewHelper() {
    }

    /**
     * Calls View.offsetLeftAndRight directly, without ViewCompat's older-API workarounds.
     */
    public static void offsetHorizontally(View view, int dx) {
        view.offsetLeftAndRight(dx);
    }

    public static final class LayoutDirections {

        private LayoutDirections() {
        }

        public static int getLayoutDirection(View view) {
            return view.getLayoutDirection();
        }
    }
}
