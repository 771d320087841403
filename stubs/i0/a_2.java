// Stand-in for AndroidX's ContextCompat (obfuscated i0.a_2).
package i0;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
