/*
 * AdTask that produces an app-open ad manager in one of two ways. createAdManager builds it
 * locally through the factory's creator with type code 4. createRemoteAdManager asks a ClientApi
 * for it, wrapping the context in an ObjectWrapper so it can be passed across the binder.
 * onPrepare passes the "app_open" label to AdFactory.trackAdType and returns a fresh
 * PlaceholderResult. All inputs are fixed at construction.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.Ln;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;

final class AppOpenTask extends AdTask {

    final Context context;

    final AdRequestParcel adRequest;

    final String adUnitId;

    final Ln adapterCreator;

    final AdFactory adFactory;


    AppOpenTask(AdFactory adFactory, Context context, AdRequestParcel adRequest, String adUnitId, Ln adapterCreator) {
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
        // Only the factory is null-checked; context, request, ad unit id and adapter creator are
        // stored as given, even if null.
        this.adFactory = Objects.requireNonNull(adFactory);
    }

    @Override
    public final Object onPrepare() {
        AdFactory.trackAdType(this.context, "app_open");
        return new PlaceholderResult();
    }

    @Override
    public final Object createAdManager() {
        // Type code 4 is the only thing that sets this local path apart from the banner,
        // interstitial and search tasks, which pass 1, 2 and 3.
        return this.adFactory.getAdManagerCreator().newAdManager(this.context, this.adRequest, this.adUnitId, this.adapterCreator, 4);
    }

    @Override
    public final Object createRemoteAdManager(ClientApi iClientApi) {
        // 254715000 goes in as the minClientVersion argument, the same constant every task in this
        // package sends.
        return iClientApi.createAppOpenAdManager(ObjectWrapper.wrap(this.context), this.adRequest, this.adUnitId, this.adapterCreator, 254715000);
    }
}
