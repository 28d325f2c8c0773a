// Stand-in for the ad SDK's internal adapter creator proxy (com.google.android.gms.internal.ads),
// which no registry serves.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class Kn extends Dd implements Ln {
    private Kn(IBinder remote) {
        super(remote, Ln.DESCRIPTOR);
    }

    /** The binder as an Ln: the local one where the binder holds it, else a proxy; null stays null. */
    public static Ln B5(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(Ln.DESCRIPTOR);
        return local instanceof Ln ? (Ln) local : new Kn(binder);
    }
}
