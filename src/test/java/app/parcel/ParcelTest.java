/*
 * Checks ParcelStream against a parcel whose byte layout the test builds and reads by hand, where
 * each record begins with its size and its id. Both streams start at offset 4 because written()
 * puts one int in front of the records. A third test builds an ExtendableSavedState from a parcel
 * in the layout its constructor reads and checks that it survives being written and read back.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state.ExtendableSavedState;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    /** A leading int, then the fields 1 = 7, 3 = 42 and 5 = a bundle. */
    static Parcel written() {
        Parcel parcel = Parcel.obtain();
        // Occupies bytes 0 to 3, so the first record begins at offset 4.
        parcel.writeInt(99);
        ParcelStream out = new ParcelStream(parcel, 4, 4, "out");
        out.writeIntField(7, 1);
        out.writeIntField(42, 3);
        // The bundle of field 5 is written straight to the parcel between startField and
        // endRecord, not through a stream method.
        out.startField(5);
        Bundle bundle = new Bundle();
        bundle.putString("einheit", "bar");
        parcel.writeParcelable(bundle, 0);
        out.endRecord();
        return parcel;
    }

    @Test
    public void fieldsAreReadBackByIdAndMissingGivesDefault() {
        Parcel parcel = written();
        // Reads from offset 4 to the end of the data that written() filled.
        ParcelStream in = new ParcelStream(parcel, 4, parcel.dataSize(), "in");
        assertEquals(7, in.readIntOrDefault(-1, 1));
        assertEquals(42, in.readIntOrDefault(-1, 3));
        assertEquals("bar", in.readParcelableOrDefault(new Bundle(), 5).getString("einheit"));
        // Id 2 was never written, so the default -1 comes back.
        assertEquals(-1, in.readIntOrDefault(-1, 2));
        parcel.recycle();
    }

    @Test
    public void seekJumpsByTheStoredSizeAndOnlyForward() {
        Parcel parcel = written();
        // an int field is [size][id][value]: 3 · 4 = 12 bytes, size included
        parcel.setDataPosition(4);
        assertEquals(12, parcel.readInt());
        assertEquals(1, parcel.readInt());

        ParcelStream in = new ParcelStream(parcel, 4, parcel.dataSize(), "in");
        assertTrue(in.seekToField(3));
        // payload of field 3: start 4, field 1 takes 12 bytes, header 8: 4 + 12 + 8 = 24
        assertEquals(24, parcel.dataPosition());
        // readPosition 28 is the end of field 3, which starts at 4 + 12 = 16 and is 12 bytes long.
        assertEquals(28, in.readPosition);
        // field 1 lies behind the read position
        assertFalse(in.seekToField(1));
        // A failed seek scans on to the end of the data and does not go back.
        assertEquals(parcel.dataSize(), in.readPosition);
        parcel.recycle();
    }

    @Test
    public void savedStateSurvivesAParcel() {
        // the layout the constructor reads: super state (none), count, keys, bundles
        Parcel source = Parcel.obtain();
        source.writeParcelable(null, 0);
        source.writeInt(1);
        source.writeStringArray(new String[]{"navView"});
        Bundle bundle = new Bundle();
        bundle.putInt("checked", 3);
        source.writeTypedArray(new Bundle[]{bundle}, 0);
        // Rewound so createFromParcel reads from the first value written.
        source.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(source, getClass().getClassLoader());

        Parcel parcel = Parcel.obtain();
        // Written through the state's own writeToParcel and read back with readParcelable, so the
        // keys and bundles make a full round trip.
        parcel.writeParcelable(state, 0);
        parcel.setDataPosition(0);
        ExtendableSavedState back = parcel.readParcelable(getClass().getClassLoader());
        assertEquals(1, back.states.size());
        assertEquals(3, back.states.get("navView").getInt("checked"));
        source.recycle();
        parcel.recycle();
    }
}
