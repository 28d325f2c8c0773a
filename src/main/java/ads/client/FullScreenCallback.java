/*
 * Binder interface for full-screen ad events, including a show failure carrying a ContentEvent.
 */
package ads.client;

import android.os.IInterface;

public interface FullScreenCallback extends IInterface {
    void onAdClicked();

    void onAdShowed();

    void onAdDismissed();

    void onAdImpression();

    void onAdFailedToShow(ContentEvent contentEvent);
}
