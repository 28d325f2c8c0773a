/*
 * AdTask that produces an interstitial ad manager. createAdManager builds it locally through the
 * factory's creator with type code 2. createRemoteAdManager instead calls
 * ClientApi.createInterstitialAdManager with the context wrapped in an ObjectWrapper. onPrepare
 * passes the "interstitial" label to AdFactory.trackAdType and returns a new PlaceholderResult.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.Ln;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;

final class InterstitialTask extends AdTask {

    final Context context;

    final AdRequestParcel adRequest;

    final String adUnitId;

    final Ln adapterCreator;

    final AdFactory adFactory;

    InterstitialTask(AdFactory adFactory, Context context, AdRequestParcel adRequest, String adUnitId, Ln adapterCreator) {
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
        // Only the factory is required to be non-null; the remaining inputs are kept exactly as
        // passed.
        this.adFactory = Objects.requireNonNull(adFactory);
    }

    @Override
    public final Object onPrepare() {
        AdFactory.trackAdType(this.context, "interstitial");
        return new PlaceholderResult();
    }

    @Override
    public final Object createAdManager() {
        // Type code 2 marks interstitial on the local path, just as the remote path's choice of
        // method does.
        return this.adFactory.getAdManagerCreator().newAdManager(this.context, this.adRequest, this.adUnitId, this.adapterCreator, 2);
    }

    @Override
    public final Object createRemoteAdManager(ClientApi iClientApi) {
        // ClientApiStub reads these arguments as transaction code 2, whose layout matches code 1
        // exactly.
        return iClientApi.createInterstitialAdManager(ObjectWrapper.wrap(this.context), this.adRequest, this.adUnitId, this.adapterCreator, 254715000);
    }
}
