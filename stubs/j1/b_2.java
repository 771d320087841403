// Stand-in for Room's DBUtil.query (obfuscated j1.b_2.b), on android.database.sqlite.
package j1;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import h1.j_2;
import h1.l_2;

public final class b_2 {
    /** Runs the query with its bound arguments; the cursor is read directly (maybeCopy is not needed). */
    public static Cursor b(j_2 db, l_2 query, boolean maybeCopy) {
        return db.database.rawQueryWithFactory((database, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }
}
