// Stand-in for Room's RoomSQLiteQuery: the SQL and its bound arguments.
package androidx.room;

import android.database.sqlite.SQLiteProgram;
import java.util.Arrays;

public final class RoomSQLiteQuery {
    public final String sql;
    public final Long[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Long[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        // Always a new query, where Room takes one from a pool that release returns it to.
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Binds a long at the 1-based index. */
    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    /** Releases the query: its bindings are cleared. */
    public void release() {
        Arrays.fill(args, null);
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindLong(i + 1, args[i]);
            }
        }
    }
}
