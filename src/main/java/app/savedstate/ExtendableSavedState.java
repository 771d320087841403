/*
 * Saves a view's superclass state together with a map from string keys to Bundles, and restores it
 * from a Parcel. Writing and reading follow one fixed order: superclass state, entry count, key
 * array, then bundle array. CREATOR rebuilds instances through the two-argument constructor, so
 * both directions must keep that order in step.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import listeners.TextUtil;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state that also carries a set of extra bundles stored by key.
 */
public class ExtendableSavedState extends AbsSavedState {

    /**
     * Both createFromParcel forms go through the same constructor; the form without a loader
     * passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new ClassLoaderCreator<ExtendableSavedState>() {

                @Override
                public ExtendableSavedState createFromParcel(Parcel in) {
                    return new ExtendableSavedState(in, null);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }

            };

    public final SimpleArrayMap<String, Bundle> states;

    /**
     * Reads fields in the order writeToParcel writes them, with the superclass state handled by
     * super. Keys and bundles pair up by array index, and a repeated key keeps the later bundle.
     */
    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        final int size = source.readInt();
        final String[] keys = new String[size];
        source.readStringArray(keys);
        final Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);

        this.states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state must come first, because the parcel constructor lets AbsSavedState
        // read it before the count.
        dest.writeParcelable(getSuperState(), flags);
        final int size = this.states.size();
        dest.writeInt(size);
        final String[] keys = new String[size];
        final Bundle[] states = new Bundle[size];
        // Copies the map into parallel arrays so key i travels with bundle i. For example, two
        // entries write a count of 2, two keys and two bundles.
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(states, 0);
    }

    @Override
    public String toString() {

        StringBuilder sb = TextUtil.newBuilder("ExtendableSavedState{");
        // Identifies the instance by its identity hash in hex, not by its content.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(states);
        sb.append("}");
        return sb.toString();

    }
}
