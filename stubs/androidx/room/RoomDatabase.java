// Stand-in for Room's RoomDatabase and its Builder, on android.database.sqlite.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.room.migration.Migration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class RoomDatabase {
    public SQLiteDatabase database;
    public boolean allowMainThreadQueries;

    /** Refuses a query on the main thread unless the builder allowed it. */
    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void close() {
        database.close();
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();
        private boolean allowMainThreadQueries;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        public Builder<T> addMigrations(Migration... added) {
            migrations.addAll(Arrays.asList(added));
            return this;
        }

        /** Opens the file, migrates it up to the highest end version given, and returns the instance. */
        public T build() {
            File file = context.getDatabasePath(name);
            file.getParentFile().mkdirs();
            // The file is opened at once here; Room opens it only on first access.
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
            // The target is the highest migration end version, where Room uses the @Database
            // version; e.g. version 1 with 1-2 and 2-4 steps ends at 4.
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
                // The class itself is constructed, where Room instantiates its generated _Impl
                // subclass.
                T instance = klass.getDeclaredConstructor().newInstance();
                instance.database = db;
                instance.allowMainThreadQueries = allowMainThreadQueries;
                return instance;
            } catch (ReflectiveOperationException e) {
                db.close();
                throw new IllegalStateException("Cannot create " + klass.getName(), e);
            }
        }
    }
}
