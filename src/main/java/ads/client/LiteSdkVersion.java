/*
 * Lets LiteSdkVersion be read from and written to parcels, as ILiteSdkInfo replies carry it.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The far side's LiteSdkVersion. Its fields are not read here: it travels as an empty SafeParcel,
 * and a read skips whatever fields the sender wrote.
 */
public final class LiteSdkVersion implements Parcelable {
    public static final Parcelable.Creator<LiteSdkVersion> CREATOR = new Parcelable.Creator<LiteSdkVersion>() {
        @Override
        public LiteSdkVersion createFromParcel(Parcel parcel) {
            // Moving to the end reported by validateObjectHeader places the parcel after this
            // object, so anything written behind it reads correctly.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new LiteSdkVersion();
        }

        @Override
        public LiteSdkVersion[] newArray(int size) {
            return new LiteSdkVersion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and finishObjectHeader fills in its length, here
        // with nothing written between.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
