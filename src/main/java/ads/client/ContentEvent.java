/*
 * Carries a failure across binder calls as a code, two strings, an optional nested cause of the
 * same type and an optional binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The event a full-screen ad reports when it fails to show, written as a SafeParcel with fields 1
 * to 5 as ContentCallbackCreator reads them.
 */
public final class ContentEvent implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ContentEvent> CREATOR = new ContentCallbackCreator();

    final int code;

    final String firstString;

    final String secondString;

    /**
     * Nested as field 4 by this same writeToParcel, so a chain of causes of any length is written;
     * a null cause ends it.
     */
    final ContentEvent cause;

    final IBinder binder;

    ContentEvent(int code, String firstString, String secondString, ContentEvent cause, IBinder binder) {
        this.code = code;
        this.firstString = firstString;
        this.secondString = secondString;
        this.cause = cause;
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        // With writeNull false a null value writes no field at all, and the reader keeps its
        // default, null for these strings.
        SafeParcelWriter.writeString(parcel, 2, firstString, false);
        SafeParcelWriter.writeString(parcel, 3, secondString, false);
        SafeParcelWriter.writeParcelable(parcel, 4, cause, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
