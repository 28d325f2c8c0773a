/*
 * Parcelable.Creator that rebuilds a ContentEvent from a SafeParcelable-formatted parcel. It
 * validates the object header to find where the object ends, then reads tagged fields until the
 * parcel position reaches that end, and finally builds the event from whatever it collected. Field
 * ids 1 to 5 map to the code, two strings, a nested cause and a binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContentCallbackCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ContentEvent[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel keeps its default here: null for the strings, cause
        // and binder, and 0 for the code.
        String firstString = null;
        String secondString = null;
        ContentEvent cause = null;
        IBinder binder = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            // Fields may come in any order; if an id appears twice, the later value overwrites the
            // earlier one.
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                code = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                firstString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                secondString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                // Field 4 holds another ContentEvent, decoded through ContentEvent.CREATOR, so a
                // chain of causes nests as deep as the parcel does.
                cause = (ContentEvent) SafeParcelReader.createParcelable(parcel, header, ContentEvent.CREATOR);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                binder = SafeParcelReader.readIBinder(parcel, header);
            }
        }
        // SafeParcelReader throws if the position does not land exactly on the end that the header
        // declared.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ContentEvent(code, firstString, secondString, cause, binder);
    }
}
