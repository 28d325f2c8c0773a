/*
 * Round-trips RecordEntry through a parcel and feeds RecordCreator hand-built SafeParcels to check
 * skipping and defaults, plus the empty-bytes subclasses.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordCreatorTest {
    private static RecordEntry read(Parcel parcel) {
        // Writing leaves the position at the end, so reading must start again from 0.
        parcel.setDataPosition(0);
        return RecordEntry.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void readsWrittenRecord() {
        Parcel parcel = Parcel.obtain();
        new RecordEntry("token", 7, 1234567890123L, true).writeToParcel(parcel, 0);

        RecordEntry entry = read(parcel);
        assertEquals("token", entry.token);
        assertEquals(7, entry.type);
        assertEquals(1234567890123L, entry.createdAt);
        assertTrue(entry.flag);
    }

    @Test
    public void skipsUnknownAndKeepsDefaults() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 9 is unknown and comes first, so the reader must skip it before reaching field 1.
        SafeParcelWriter.writeLong(parcel, 9, 5L);
        SafeParcelWriter.writeString(parcel, 1, "token", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);

        RecordEntry entry = read(parcel);
        assertEquals("token", entry.token);
        // Fields 2 to 4 are absent: type stays 0, createdAt -1 and flag false.
        assertEquals(0, entry.type);
        assertEquals(-1L, entry.createdAt);
        assertFalse(entry.flag);
    }

    @Test
    public void emptyBytesAreTheEmptyString() {
        // Both subclasses give a zero-length array whatever bytes they hold.
        assertEquals(0, new EmptyBytesFirst(new byte[] {1}).getEmptyBytes().length);
        assertEquals(0, new EmptyBytesSecond(new byte[] {1}).getEmptyBytes().length);
    }

}
