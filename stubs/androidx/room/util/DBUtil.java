// Stand-in for Room's DBUtil.query, on android.database.sqlite.
package androidx.room.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class DBUtil {
    /** Runs the query with its bound arguments; the cursor is read directly (maybeCopy is not needed). */
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query, boolean maybeCopy) {
        // No assertNotMainThread call here, which Room makes before running the query.
        return db.database.rawQueryWithFactory((database, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }
}
