package ads.client;

import android.os.IInterface;

/**
 * Binder interface of an ad overlay, returned by ClientApi.
 */
public interface AdOverlay extends IInterface {
}
