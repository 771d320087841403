// Stand-in for Room's CursorUtil.getColumnIndexOrThrow (obfuscated k.b_2.a).
package k;

import android.database.Cursor;

public final class b_2 {
    public static int a(Cursor cursor, String column) {
        // Only the plain name is looked up; Room's CursorUtil also tries it in backticks.
        return cursor.getColumnIndexOrThrow(column);
    }
}
