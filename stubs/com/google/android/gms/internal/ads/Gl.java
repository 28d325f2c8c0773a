// Stand-in for the ad SDK's internal native ad load callback interface
// (com.google.android.gms.internal.ads), which no registry serves.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Gl extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.internal.ads.Gl";
}
