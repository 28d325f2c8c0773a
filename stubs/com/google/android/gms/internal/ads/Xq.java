// Stand-in for the ad SDK's internal ad inspector binder interface
// (com.google.android.gms.internal.ads), which no registry serves.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Xq extends IInterface {
}
