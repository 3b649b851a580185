/*
 * Carries a parent view state plus a string-keyed map of Bundles through a Parcel, so that several
 * components can each keep their own Bundle under a key. writeToParcel writes the super state,
 * then the entry count, then all keys, then all bundles. The Parcel constructor reads them back in
 * that same order and rebuilds the map. CREATOR is how the platform rebuilds instances, with or
 * without a ClassLoader.
 */
package app.state;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtendableSavedState extends AbsSavedState {

    /**
     * Keys and bundles travel as two parallel arrays, so the key and the value of entry i share
     * index i on both the write side and the read side.
     */
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // The count must come first because both arrays are sized by it, and any change to the
        // write order in writeToParcel breaks this read.
        final int count = in.readInt();
        final String[] keys = new String[count];
        in.readStringArray(keys);
        final Bundle[] bundles = new Bundle[count];
        in.readTypedArray(bundles, Bundle.CREATOR);
        states = new SimpleArrayMap<String, Bundle>(count);
        for (int i = 0; i < count; i++) states.put(keys[i], bundles[i]);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(getSuperState(), flags);
        final int count = this.states.size();
        out.writeInt(count);
        final String[] keys = new String[count];
        final Bundle[] bundles = new Bundle[count];
        // Copies the map into the parallel arrays by index. An empty map writes a count of 0
        // followed by two empty arrays.
        for (int i = 0; i < count; i++) {
            keys[i] = states.keyAt(i);
            bundles[i] = states.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(bundles, 0);
    }

    public static final Parcelable.ClassLoaderCreator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            // The no-loader path reuses the same constructor with a null ClassLoader.
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    @Override
    public String toString() {
        return new StringBuilder("ExtendableSavedState{").append(Integer
                .toHexString(System.identityHashCode(this))).append(" states=").append(states).append("}").toString();
    }
}
