// Stand-in for the ad SDK's internal binder proxy base (com.google.android.gms.internal.ads), which
// no registry serves: the sending side of a binder interface.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class Dd implements IInterface {
    private final IBinder remote;

    private final String descriptor;

    protected Dd(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface token. */
    protected final Parcel a() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and gives the reply, read past its exception marker; recycles data. */
    protected final Parcel b0(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Sends a call that answers no value. */
    protected final void e0(int code, Parcel data) {
        b0(code, data).recycle();
    }
}
