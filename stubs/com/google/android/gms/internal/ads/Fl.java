// Stand-in for the ad SDK's internal native ad load callback proxy
// (com.google.android.gms.internal.ads), which no registry serves.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class Fl extends Dd implements Gl {
    private Fl(IBinder remote) {
        super(remote, Gl.DESCRIPTOR);
    }

    /** The binder as a Gl: the local one where the binder holds it, else a proxy; null stays null. */
    public static Gl B5(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(Gl.DESCRIPTOR);
        return local instanceof Gl ? (Gl) local : new Fl(binder);
    }
}
