// Stand-in for Room's RoomDatabase and its Builder (obfuscated h1.j_2, j_2.a_2), on android.database.sqlite.
package h1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class j_2 {
    public SQLiteDatabase database;
    public boolean allowMainThreadQueries;

    /** Refuses a query on the main thread unless the builder allowed it. */
    public void b() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void close() {
        database.close();
    }

    public static class a_2 {
        private final Context context;
        private final Class<? extends j_2> klass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();
        public boolean h;

        a_2(Context context, Class<? extends j_2> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public a_2 a(Migration... added) {
            migrations.addAll(Arrays.asList(added));
            return this;
        }

        /** Opens the file, migrates it up to the highest end version given, and returns the instance. */
        public j_2 b() {
            File file = context.getDatabasePath(name);
            file.getParentFile().mkdirs();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
            int target = db.getVersion();
            for (Migration m : migrations) {
                target = Math.max(target, m.endVersion);
            }
            while (db.getVersion() < target) {
                Migration step = null;
                for (Migration m : migrations) {
                    if (m.startVersion == db.getVersion() && m.endVersion <= target
                            && (step == null || m.endVersion > step.endVersion)) {
                        step = m;
                    }
                }
                if (step == null) {
                    String message = "No migration from version " + db.getVersion() + " to " + target;
                    db.close();
                    throw new IllegalStateException(message);
                }
                db.beginTransaction();
                try {
                    step.migrate(db);
                    db.setVersion(step.endVersion);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            try {
                j_2 instance = klass.getDeclaredConstructor().newInstance();
                instance.database = db;
                instance.allowMainThreadQueries = h;
                return instance;
            } catch (ReflectiveOperationException e) {
                db.close();
                throw new IllegalStateException("Cannot create " + klass.getName(), e);
            }
        }
    }
}
