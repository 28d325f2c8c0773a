package ads.client;

import android.os.IInterface;

/**
 * Binder interface of an ad loader, returned by ClientApi.
 */
public interface AdLoader extends IInterface {
}
