package dao;

import h1.j_2;

/**
 * The screens' queries run on this database (they build and read them themselves).
 */
public final class QuizDao {
    public final j_2 roomDatabase;

    public QuizDao(j_2 roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}
