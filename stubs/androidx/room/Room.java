// Stand-in for Room's Room.databaseBuilder.
package androidx.room;

import android.content.Context;

public final class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        // Unlike Room, a null or empty name is not rejected here.
        return new RoomDatabase.Builder<>(context, klass, name);
    }
}
