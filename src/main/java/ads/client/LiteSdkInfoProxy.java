/*
 * Client proxy for ILiteSdkInfo that makes two calls over the binder. Code 1 returns a
 * LiteSdkVersion parcelable, and code 2 returns a binder that is passed to Kn.B5 to get the
 * adapter creator. Each reply parcel is recycled once its value has been taken.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.Kn;
import com.google.android.gms.internal.ads.Ln;

public final class LiteSdkInfoProxy extends Dd implements LiteSdkInfo {
    LiteSdkInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final Ln getAdapterCreator() {
        // Transaction code 2 fetches the adapter creator; code 1 is the version call below.
        Parcel reply = b0(2, a());
        Ln adapterCreator = Kn.B5(reply.readStrongBinder());
        // The reply is recycled only after the value has been read from it, because a recycled
        // parcel may be reused.
        reply.recycle();
        return adapterCreator;
    }

    @Override
    public final LiteSdkVersion getLiteSdkVersion() {
        Parcel reply = b0(1, a());
        LiteSdkVersion liteSdkVersion = (LiteSdkVersion) Fd.b(reply, LiteSdkVersion.CREATOR);
        reply.recycle();
        return liteSdkVersion;
    }
}
