// Stand-in for Room's RoomSQLiteQuery (obfuscated h1.l_2): the SQL and its bound arguments.
package h1;

import android.database.sqlite.SQLiteProgram;
import java.util.Arrays;

public final class l_2 {
    public final String sql;
    public final Long[] args;

    private l_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Long[argCount];
    }

    public static l_2 d(String sql, int argCount) {
        return new l_2(sql, argCount);
    }

    /** Binds a long at the 1-based index. */
    public void e(int index, long value) {
        args[index - 1] = value;
    }

    /** Releases the query: its bindings are cleared. */
    public void h() {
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
