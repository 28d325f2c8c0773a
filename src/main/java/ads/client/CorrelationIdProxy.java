/*
 * Binder proxy bound to the ICorrelationIdProvider descriptor; it declares no methods of its own.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.Dd;

public final class CorrelationIdProxy extends Dd implements IInterface {
    CorrelationIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
