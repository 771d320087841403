/*
 * Room database class for the question and word tables, with a hand-written migration from version
 * 1 to 2 and a lazily created QuizDao that wraps this instance.
 */
package soltelin.knecgeo.database;

import android.database.sqlite.SQLiteDatabase;

import dao.QuizDao;

import androidx.room.migration.Migration;
import androidx.room.RoomDatabase;

/**
 * The app's database: Question (version 1) and Word (added in version 2).
 */
public class QuizDB extends RoomDatabase {

    /** Version 2 adds the dictionary's Word table. */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SQLiteDatabase db) {
            // IF NOT EXISTS keeps the statement from failing on a database that already has a Word
            // table.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Word` (`id` INTEGER PRIMARY KEY NOT NULL,"
                    + " `term` TEXT, `info` TEXT, `image` TEXT)");
        }
    };

    private QuizDao quizDao;

    public QuizDao getQuizDao() {
        // Created on the first call and reused afterwards, so every caller shares one wrapper
        // around this database.
        if (quizDao == null) {
            quizDao = new QuizDao(this);
        }
        return quizDao;
    }
}
