// Stand-in for AndroidX's ContextCompat.
package androidx.core.content;

import android.content.Context;

/**
 * Calls Context.getColor directly, so needs API 23, unlike AndroidX.
 */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
