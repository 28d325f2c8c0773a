/*
 * AdTask that produces a banner ad manager. The manager is built either locally through the
 * factory's creator with type code 1, or remotely through ClientApi.createBannerAdManager with the
 * context wrapped in an ObjectWrapper. onPrepare passes the "banner" label to
 * AdFactory.trackAdType and returns a new PlaceholderResult. The five constructor inputs never
 * change afterwards.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.Ln;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;

final class BannerTask extends AdTask {

    final Context context;

    final AdRequestParcel adRequest;

    final String adUnitId;

    final Ln adapterCreator;

    final AdFactory adFactory;

    BannerTask(AdFactory adFactory, Context context, AdRequestParcel adRequest, String adUnitId, Ln adapterCreator) {
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
        // The factory must not be null; the other fields may hold null and are passed on
        // unchanged.
        this.adFactory = Objects.requireNonNull(adFactory);
    }

    @Override
    public final Object onPrepare() {
        AdFactory.trackAdType(this.context, "banner");
        return new PlaceholderResult();
    }

    @Override
    public final Object createAdManager() {
        // Type code 1 is the banner code for the local creator; both paths use the same request,
        // ad unit id and adapter creator.
        return this.adFactory.getAdManagerCreator().newAdManager(this.context, this.adRequest, this.adUnitId, this.adapterCreator, 1);
    }

    @Override
    public final Object createRemoteAdManager(ClientApi iClientApi) {
        // The same 254715000 minClientVersion constant as the other tasks; ClientApiStub reads it
        // back as code 1's final int.
        return iClientApi.createBannerAdManager(ObjectWrapper.wrap(this.context), this.adRequest, this.adUnitId, this.adapterCreator, 254715000);
    }
}
