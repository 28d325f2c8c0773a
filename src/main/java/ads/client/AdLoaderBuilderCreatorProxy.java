/*
 * Wraps a binder so AdLoaderBuilderCreatorFactory can give back one proxy type for any binder that
 * lacks a local interface.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.Dd;

/**
 * Carries only the IAdLoaderBuilderCreator descriptor and declares no calls of its own.
 */
public final class AdLoaderBuilderCreatorProxy extends Dd implements IInterface {
    AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }
}
