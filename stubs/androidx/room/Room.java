// Stand-in for Room's Room.databaseBuilder.
package androidx.room;

import android.content.Context;

public final class Room {
    public static RoomDatabase.Builder databaseBuilder(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new RoomDatabase.Builder(context, klass, name);
    }
}
