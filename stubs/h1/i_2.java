// Stand-in for Room's Room.databaseBuilder (obfuscated h1.i_2.a).
package h1;

import android.content.Context;

public final class i_2 {
    public static j_2.a_2 a(Context context, Class<? extends j_2> klass, String name) {
        return new j_2.a_2(context, klass, name);
    }
}
