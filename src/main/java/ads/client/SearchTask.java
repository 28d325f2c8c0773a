/*
 * AdTask that produces a search ad manager. Unlike the other tasks it takes no adapter creator:
 * the local path passes null in its place with type code 3, and the remote path uses
 * ClientApi.createSearchAdManager, which has no such parameter. onPrepare passes the "search"
 * label to AdFactory.trackAdType and returns a new PlaceholderResult.
 */
package ads.client;

import android.content.Context;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;

final class SearchTask extends AdTask {

    final Context context;

    final AdRequestParcel adRequest;

    final String adUnitId;

    SearchTask(AdFactory adFactory, Context context, AdRequestParcel adRequest, String adUnitId) {
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        // adFactory is declared below the constructor, but it is still a final field assigned
        // here; the order of declaration does not matter.
        this.adFactory = Objects.requireNonNull(adFactory);
    }

    final AdFactory adFactory;

    @Override
    public final Object onPrepare() {
        AdFactory.trackAdType(this.context, "search");
        return new PlaceholderResult();
    }

    @Override
    public final Object createAdManager() {
        // The null sits where the other tasks pass their adapter creator, so the creator must
        // accept a null there for type code 3.
        return this.adFactory.getAdManagerCreator().newAdManager(this.context, this.adRequest, this.adUnitId, null, 3);
    }

    @Override
    public final Object createRemoteAdManager(ClientApi iClientApi) {
        // ClientApiStub reads this as transaction code 10, whose layout has no adapter creator
        // binder.
        return iClientApi.createSearchAdManager(ObjectWrapper.wrap(this.context), this.adRequest, this.adUnitId, 254715000);
    }
}
