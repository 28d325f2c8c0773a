/*
 * Each method is one call to the far side and returns its answer.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Ln;

/**
 * ILiteSdkInfo: the far side's adapter creator and its LiteSdkVersion.
 */
public interface LiteSdkInfo extends IInterface {
    Ln getAdapterCreator();

    LiteSdkVersion getLiteSdkVersion();
}
