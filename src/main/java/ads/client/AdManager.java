package ads.client;

import android.os.IInterface;

/**
 * Binder interface of an ad manager, returned by ClientApi.
 */
public interface AdManager extends IInterface {
}
