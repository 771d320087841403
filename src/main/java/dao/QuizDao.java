/*
 * Wraps one RoomDatabase in a public final field that the constructor sets once and nothing
 * replaces.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The screens' queries run on this database (they build and read them themselves).
 */
public final class QuizDao {
    public final RoomDatabase roomDatabase;

    public QuizDao(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}
