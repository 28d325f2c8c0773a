// Stand-in for the ad SDK's internal overlay binder interface
// (com.google.android.gms.internal.ads), which no registry serves.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Cj extends IInterface {
}
