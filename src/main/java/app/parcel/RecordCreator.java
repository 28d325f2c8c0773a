package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        boolean flag = false;
        long createdAt = -1L;
        String token = null;
        while (parcel.dataPosition() < header) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 1:
                    token = SafeParcelReader.createString(parcel, position);
                    break;
                case 2:
                    type = SafeParcelReader.readInt(parcel, position);
                    break;
                case 3:
                    createdAt = SafeParcelReader.readLong(parcel, position);
                    break;
                case 4:
                    flag = SafeParcelReader.readBoolean(parcel, position);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new RecordEntry(token, type, createdAt, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RecordEntry[size];
    }
}
