// Stand-in for the ad SDK's internal adapter creator interface
// (com.google.android.gms.internal.ads), which no registry serves.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Ln extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.internal.ads.Ln";
}
