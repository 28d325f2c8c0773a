/*
 * Sending side of FullScreenCallback: each method wraps a binder and sends a single transaction
 * code through e0. Only the failure call adds a ContentEvent to the data parcel.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.Fd;

public final class FullScreenCallbackProxy extends Dd implements FullScreenCallback {
    FullScreenCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final void onAdClicked() {
        // These codes must match FullScreenCallbackStub: 1 show failure, 2 showed, 3 impression, 4
        // clicked, 5 dismissed.
        e0(4, a());
    }

    @Override
    public final void onAdShowed() {
        e0(2, a());
    }

    @Override
    public final void onAdDismissed() {
        e0(5, a());
    }

    @Override
    public final void onAdImpression() {
        e0(3, a());
    }

    @Override
    public final void onAdFailedToShow(ContentEvent contentEvent) {
        // The event is written into the data before the call so the stub can read it back as code
        // 1's only argument.
        Parcel data = a();
        Fd.c(data, contentEvent);
        e0(1, data);
    }
}
