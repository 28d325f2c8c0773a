// Stand-in for the ad SDK's internal binder base (com.google.android.gms.internal.ads), which no
// registry serves: the receiving side of a binder interface. It checks the interface token of each
// call and hands the call to A5.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class Ed extends Binder implements IInterface {
    protected Ed(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return A5(code, data, reply, flags);
    }

    protected abstract boolean A5(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
