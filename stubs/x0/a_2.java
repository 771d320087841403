// Stand-in for AndroidX's AbsSavedState (obfuscated x0.a_2): a Parcelable that carries the super state p.
package x0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class a_2 implements Parcelable {

    public final Parcelable p;

    protected a_2(Parcel source, ClassLoader loader) {
        p = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
