package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.Dp;
import com.google.android.gms.internal.ads.Gl;
import com.google.android.gms.internal.ads.Il;
import com.google.android.gms.internal.ads.Ln;
import com.google.android.gms.internal.ads.Xq;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.wj;
import com.google.android.gms.internal.ads.wp;

import wrapper.ObjectWrapper;

/**
 * Binder interface implemented by ClientApiStub. Codes: 1 banner, 2 interstitial, 3
 * createAdLoader, 5 createNativeAdMapper, 6 inspector, 8 header bidder, 9 adapter version, 10
 * search, 11 createOverlay, 12 createNativeAdMapperView, 13 app open, 14 rewarded, 15 rewarded
 * video, 16 createNativeAdLoader, 17 builder, 18 createAdOverlay.
 */
public interface ClientApi extends IInterface {

    wj createNativeAdMapper(ObjectWrapper wrapper, ObjectWrapper secondWrapper);

    /**
     * The only ad manager call without an adapter creator.
     */
    AdManager createSearchAdManager(ObjectWrapper wrapper, AdRequestParcel adRequestParcel, String adUnitId, int minClientVersion);

    /**
     * The only call that also takes a callback binder.
     */
    Il createNativeAdLoader(ObjectWrapper wrapper, Ln adapterCreator, int minClientVersion, Gl callback);

    AdManager createInterstitialAdManager(ObjectWrapper wrapper, AdRequestParcel adRequestParcel, String adUnitId, Ln adapterCreator, int minClientVersion);

    VersionInfo createAdapterVersion(ObjectWrapper wrapper, int minClientVersion);

    ts createRewardedAd(ObjectWrapper wrapper, Ln adapterCreator, int minClientVersion);

    Cj createOverlay(ObjectWrapper wrapper, ObjectWrapper secondWrapper, ObjectWrapper thirdWrapper);

    Dp createHeaderBidder(ObjectWrapper wrapper);

    AdLoaderBuilder createAdLoaderBuilder(ObjectWrapper wrapper, Ln adapterCreator, int minClientVersion);

    nr createNativeAdMapperView(ObjectWrapper wrapper, String adUnitId, Ln adapterCreator, int minClientVersion);

    AdLoader createAdLoader(ObjectWrapper wrapper, String adUnitId, Ln adapterCreator, int minClientVersion);

    wp createRewardedVideoAd(ObjectWrapper wrapper, Ln adapterCreator, int minClientVersion);

    AdManager createBannerAdManager(ObjectWrapper wrapper, AdRequestParcel adRequestParcel, String adUnitId, Ln adapterCreator, int minClientVersion);

    AdOverlay createAdOverlay(ObjectWrapper wrapper, Ln adapterCreator, int minClientVersion);

    Xq createAdInspector(ObjectWrapper wrapper, Ln adapterCreator, int minClientVersion);

    AdManager createAppOpenAdManager(ObjectWrapper wrapper, AdRequestParcel adRequestParcel, String adUnitId, Ln adapterCreator, int minClientVersion);
}
