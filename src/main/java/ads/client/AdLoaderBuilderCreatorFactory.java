/*
 * Stateless singleton Transformer that turns a raw IBinder into an AdLoaderBuilderCreatorProxy, or
 * returns null for a null binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import functions.Transformer;

final class AdLoaderBuilderCreatorFactory implements Transformer {
    static final AdLoaderBuilderCreatorFactory INSTANCE = new AdLoaderBuilderCreatorFactory();

    private AdLoaderBuilderCreatorFactory() {
    }

    @Override
    public final Object apply(Object obj) {
        IBinder iBinder = (IBinder) obj;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        // If the lookup under the IAdLoaderBuilderCreator descriptor already yields a proxy of
        // this type, it is returned as is; a null or other result leads to a new proxy around the
        // binder.
        if (queryLocalInterface instanceof AdLoaderBuilderCreatorProxy) {
            return queryLocalInterface;
        }
        return new AdLoaderBuilderCreatorProxy(iBinder);
    }
}
