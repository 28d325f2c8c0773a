/*
 * Receiving side of ClientApi. A5 gets a binder transaction code with its data parcel, reads that
 * code's arguments in a fixed order, calls the matching ClientApi method a subclass implements,
 * and writes the result into the reply. Parcel values carry no names and are read in sequence, so
 * each case's read order must match exactly the order in which the sender wrote them. Codes 4 and
 * 7 are accepted but always answer with null, and any code outside 1 to 18 returns false.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.Dp;
import com.google.android.gms.internal.ads.Ed;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.Fl;
import com.google.android.gms.internal.ads.Gl;
import com.google.android.gms.internal.ads.Il;
import com.google.android.gms.internal.ads.Kn;
import com.google.android.gms.internal.ads.Ln;
import com.google.android.gms.internal.ads.Xq;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.wj;
import com.google.android.gms.internal.ads.wp;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ClientApiStub extends Ed implements ClientApi {
    /**
     * Hands the IClientApi interface descriptor to the Ed constructor.
     */
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    // Reads the arguments of each transaction code and dispatches to the matching ClientApi method.
    @Override
    protected final boolean A5(int code, Parcel data, Parcel reply, int flags) {
        // Each handled case follows the same sequence: read the arguments, call Fd.h on the data,
        // invoke the method, write the no-exception marker, pass the reply and the result to Fd.e,
        // and return true.
        switch (code) {
            // Code 1 reads a wrapper, a request parcel, the ad unit id, an adapter creator binder
            // and the version, in that order, and builds a banner manager.
            case 1: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = (AdRequestParcel) Fd.b(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                Ln adapterCreator = Kn.B5(data.readStrongBinder());
                int clientVersion = data.readInt();
                Fd.h(data);
                // clientVersion is passed on exactly as read; no range check is made here.
                AdManager adManager = createBannerAdManager(wrapper, adRequestParcel, adUnitId, adapterCreator, clientVersion);
                reply.writeNoException();
                Fd.e(reply, adManager);
                return true;
            }
            // Code 2 has exactly code 1's layout but builds an interstitial manager, so a caller
            // that swaps the two codes gets the wrong ad type with no error.
            case 2: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = (AdRequestParcel) Fd.b(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                Ln adapterCreator = Kn.B5(data.readStrongBinder());
                int clientVersion = data.readInt();
                Fd.h(data);
                AdManager adManager = createInterstitialAdManager(wrapper, adRequestParcel, adUnitId, adapterCreator, clientVersion);
                reply.writeNoException();
                Fd.e(reply, adManager);
                return true;
            }
            // Code 3 leaves out the request parcel and reads a wrapper, the ad unit id, an adapter
            // creator and the version.
            case 3: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String adUnitId = data.readString();
                Ln adapterCreator = Kn.B5(data.readStrongBinder());
                int clientVersion = data.readInt();
                Fd.h(data);
                AdLoader adLoader = createAdLoader(wrapper, adUnitId, adapterCreator, clientVersion);
                reply.writeNoException();
                Fd.e(reply, adLoader);
                return true;
            }
            case 4: {
                // Not supported: the argument is read and a null binder is returned.
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                Fd.h(data);
                reply.writeNoException();
                Fd.e(reply, null);
                return true;
            }
            // Code 5 reads two wrappers and no version number.
            case 5: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper secondWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                Fd.h(data);
                wj nativeAdMapper = createNativeAdMapper(wrapper, secondWrapper);
                reply.writeNoException();
                Fd.e(reply, nativeAdMapper);
                return true;
            }
            // Code 6 reads a wrapper, an adapter creator and the version, and returns an ad
            // inspector.
            case 6: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                Ln adapterCreator = Kn.B5(data.readStrongBinder());
                int clientVersion = data.readInt();
                Fd.h(data);
                Xq adInspector = createAdInspector(wrapper, adapterCreator, clientVersion);
                reply.writeNoException();
                Fd.e(reply, adInspector);
                return true;
            }
            case 7: {
                // Not supported: the argument is read and a null binder is returned.
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                Fd.h(data);
                reply.writeNoException();
                Fd.e(reply, null);
                return true;
            }
            // Code 8 reads only a wrapper.
            case 8: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                Fd.h(data);
                Dp headerBidder = createHeaderBidder(wrapper);
                reply.writeNoException();
                Fd.e(reply, headerBidder);
                return true;
            }
            // Code 9 reads a wrapper and the version, with no adapter creator between them.
            case 9: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                int clientVersion = data.readInt();
                Fd.h(data);
                VersionInfo versionInfo = createAdapterVersion(wrapper, clientVersion);
                reply.writeNoException();
                Fd.e(reply, versionInfo);
                return true;
            }
            // Code 10 uses code 1's layout without the adapter creator binder; reading one here
            // would shift the version int and corrupt the call.
            case 10: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = (AdRequestParcel) Fd.b(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                int clientVersion = data.readInt();
                Fd.h(data);
                AdManager adManager = createSearchAdManager(wrapper, adRequestParcel, adUnitId, clientVersion);
                reply.writeNoException();
                Fd.e(reply, adManager);
                return true;
            }
            // Code 11 reads three wrappers, which map in order to createOverlay's first, second
            // and third parameters.
            case 11: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper secondWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper thirdWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                Fd.h(data);
                Cj overlay = createOverlay(wrapper, secondWrapper, thirdWrapper);
                reply.writeNoException();
                Fd.e(reply, overlay);
                return true;
            }
            // Code 12 shares code 3's layout but returns a native ad mapper view.
            case 12: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String adUnitId = data.readString();
                Ln adapterCreator = Kn.B5(data.readStrongBinder());
                int clientVersion = data.readInt();
                Fd.h(data);
                nr nativeAdMapperView = createNativeAdMapperView(wrapper, adUnitId, adapterCreator, clientVersion);
                reply.writeNoException();
                Fd.e(reply, nativeAdMapperView);
                return true;
            }
            // Code 13 is the third code with code 1's full five-argument layout, this time for
            // app-open managers.
            case 13: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = (AdRequestParcel) Fd.b(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                Ln adapterCreator = Kn.B5(data.readStrongBinder());
                int clientVersion = data.readInt();
                Fd.h(data);
                AdManager adManager = createAppOpenAdManager(wrapper, adRequestParcel, adUnitId, adapterCreator, clientVersion);
                reply.writeNoException();
                Fd.e(reply, adManager);
                return true;
            }
            // Codes 14, 15, 17 and 18 share one layout, a wrapper, an adapter creator binder and
            // the version, and differ only in the method called.
            case 14: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                Ln adapterCreator = Kn.B5(data.readStrongBinder());
                int clientVersion = data.readInt();
                Fd.h(data);
                ts rewardedAd = createRewardedAd(wrapper, adapterCreator, clientVersion);
                reply.writeNoException();
                Fd.e(reply, rewardedAd);
                return true;
            }
            case 15: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                Ln adapterCreator = Kn.B5(data.readStrongBinder());
                int clientVersion = data.readInt();
                Fd.h(data);
                wp rewardedVideoAd = createRewardedVideoAd(wrapper, adapterCreator, clientVersion);
                reply.writeNoException();
                Fd.e(reply, rewardedVideoAd);
                return true;
            }
            // Code 16 is the only case with a fourth binder, read after the version and passed to
            // Fl.B5 to get the callback.
            case 16: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                Ln adapterCreator = Kn.B5(data.readStrongBinder());
                int clientVersion = data.readInt();
                Gl callback = Fl.B5(data.readStrongBinder());
                Fd.h(data);
                Il nativeAdLoader = createNativeAdLoader(wrapper, adapterCreator, clientVersion, callback);
                reply.writeNoException();
                Fd.e(reply, nativeAdLoader);
                return true;
            }
            case 17: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                Ln adapterCreator = Kn.B5(data.readStrongBinder());
                int clientVersion = data.readInt();
                Fd.h(data);
                AdLoaderBuilder adLoaderBuilder = createAdLoaderBuilder(wrapper, adapterCreator, clientVersion);
                reply.writeNoException();
                Fd.e(reply, adLoaderBuilder);
                return true;
            }
            case 18: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                Ln adapterCreator = Kn.B5(data.readStrongBinder());
                int clientVersion = data.readInt();
                Fd.h(data);
                AdOverlay adOverlay = createAdOverlay(wrapper, adapterCreator, clientVersion);
                reply.writeNoException();
                Fd.e(reply, adOverlay);
                return true;
            }
            // For unknown codes nothing is read from the data and nothing is written to the reply.
            default:
                return false;
        }
    }
}
