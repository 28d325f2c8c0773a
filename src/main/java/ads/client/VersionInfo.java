package ads.client;

import android.os.IInterface;

/**
 * Binder interface of an adapter's version, returned by ClientApi.
 */
public interface VersionInfo extends IInterface {
}
