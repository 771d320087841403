// Stand-in for AndroidX's AbsSavedState: a Parcelable that carries the super state.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {

    private final Parcelable superState;

    protected AbsSavedState(Parcel source, ClassLoader loader) {
        // A null read stays null; AndroidX substitutes EMPTY_STATE.
        superState = source.readParcelable(loader);
    }

    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
