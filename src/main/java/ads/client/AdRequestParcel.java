/*
 * Gives the ad request a Parcelable form so it can be passed through binder calls along with the
 * rest of a call's arguments.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The ad request that the tasks pass on. Its fields are not read here: it travels as an empty
 * SafeParcel, and a read skips whatever fields the sender wrote.
 */
public final class AdRequestParcel implements Parcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new Parcelable.Creator<AdRequestParcel>() {
        @Override
        public AdRequestParcel createFromParcel(Parcel parcel) {
            // Jumping to the end that validateObjectHeader returns leaves the parcel at the next
            // argument, so later reads line up.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new AdRequestParcel();
        }

        @Override
        public AdRequestParcel[] newArray(int size) {
            return new AdRequestParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader fills in the header's length, here with nothing written between begin
        // and finish.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
