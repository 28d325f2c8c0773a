/*
 * Rebuilds a RecordEntry from a parcel written in the SafeParcel field format. createFromParcel
 * reads fields by id up to the object's end offset and keeps defaults for absent ones. newArray
 * supplies typed arrays to the Parcelable machinery.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel offset where this object's fields end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        boolean flag = false;
        long createdAt = -1L;
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    createdAt = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown field ids are stepped over by the size in their header, so reading
                    // goes on at the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecordEntry(token, type, createdAt, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RecordEntry[size];
    }
}
