/*
 * Binder interface for the factory calls a client makes to obtain remote ad managers, loaders,
 * overlays and related objects. Nearly every call takes the caller's context as an IObjectWrapper,
 * and most also take an adapter creator and an int minClientVersion. ClientApiStub decodes
 * incoming transactions into these methods, and the AdTask subclasses call the four ad manager
 * methods to build managers remotely. The parameter order of each method matches the order in
 * which ClientApiStub reads its arguments from the parcel.
 */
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

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ClientApi extends IInterface {

    /**
     * Takes two wrapped objects and neither an adapter creator nor a version number.
     */
    wj createNativeAdMapper(IObjectWrapper wrapper, IObjectWrapper secondWrapper);

    /**
     * The only ad manager call without an adapterCreator, matching SearchTask, which has none to
     * pass.
     */
    AdManager createSearchAdManager(IObjectWrapper wrapper, AdRequestParcel adRequestParcel, String adUnitId, int minClientVersion);

    /**
     * The only call that also receives a callback, which the stub reads as a fourth binder after
     * the version.
     */
    Il createNativeAdLoader(IObjectWrapper wrapper, Ln adapterCreator, int minClientVersion, Gl callback);

    AdManager createInterstitialAdManager(IObjectWrapper wrapper, AdRequestParcel adRequestParcel, String adUnitId, Ln adapterCreator, int minClientVersion);

    /**
     * Takes just the wrapper and a version, with no adapter creator.
     */
    VersionInfo createAdapterVersion(IObjectWrapper wrapper, int minClientVersion);

    ts createRewardedAd(IObjectWrapper wrapper, Ln adapterCreator, int minClientVersion);

    /**
     * Takes three wrapped objects and no version; the stub reads them in this parameter order.
     */
    Cj createOverlay(IObjectWrapper wrapper, IObjectWrapper secondWrapper, IObjectWrapper thirdWrapper);

    Dp createHeaderBidder(IObjectWrapper wrapper);

    AdLoaderBuilder createAdLoaderBuilder(IObjectWrapper wrapper, Ln adapterCreator, int minClientVersion);

    nr createNativeAdMapperView(IObjectWrapper wrapper, String adUnitId, Ln adapterCreator, int minClientVersion);

    AdLoader createAdLoader(IObjectWrapper wrapper, String adUnitId, Ln adapterCreator, int minClientVersion);

    wp createRewardedVideoAd(IObjectWrapper wrapper, Ln adapterCreator, int minClientVersion);

    AdManager createBannerAdManager(IObjectWrapper wrapper, AdRequestParcel adRequestParcel, String adUnitId, Ln adapterCreator, int minClientVersion);

    AdOverlay createAdOverlay(IObjectWrapper wrapper, Ln adapterCreator, int minClientVersion);

    Xq createAdInspector(IObjectWrapper wrapper, Ln adapterCreator, int minClientVersion);

    /**
     * Same parameters as the banner and interstitial calls; only the kind of manager returned
     * differs.
     */
    AdManager createAppOpenAdManager(IObjectWrapper wrapper, AdRequestParcel adRequestParcel, String adUnitId, Ln adapterCreator, int minClientVersion);
}
