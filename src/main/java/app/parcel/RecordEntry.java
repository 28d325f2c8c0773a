/*
 * Bundles a token, an int type, a long creation time and a flag so they can be passed in parcels.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A record written as a SafeParcel with fields 1 to 4, as RecordCreator reads them.
 */
public final class RecordEntry implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RecordEntry> CREATOR = new RecordCreator();

    final String token;

    final int type;

    final long createdAt;

    final boolean flag;

    RecordEntry(String token, int type, long createdAt, boolean flag) {
        this.token = token;
        this.type = type;
        this.createdAt = createdAt;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // A null token writes no field, and the reader keeps its default.
        SafeParcelWriter.writeString(parcel, 1, token, false);
        SafeParcelWriter.writeInt(parcel, 2, type);
        // When field 3 is absent RecordCreator leaves createdAt at -1, and type and flag at 0 and
        // false.
        SafeParcelWriter.writeLong(parcel, 3, createdAt);
        SafeParcelWriter.writeBoolean(parcel, 4, flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
