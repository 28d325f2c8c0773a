package ads.client;

import android.os.IInterface;

/**
 * Binder interface of an ad loader builder, returned by ClientApi.
 */
public interface AdLoaderBuilder extends IInterface {
}
