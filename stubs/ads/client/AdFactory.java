// Stand-in for the ad service's broker, which is not rebuilt here: it records the ad type that a
// task prepares, and its creator makes a local AdManager that holds what it was asked for.
package ads.client;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.internal.ads.Ln;

public class AdFactory {
    /** The ad type that the last prepared task recorded. */
    static String lastAdType;

    static void trackAdType(Context context, String adType) {
        lastAdType = adType;
    }

    AdFactory getAdManagerCreator() {
        return this;
    }

    AdManager newAdManager(Context context, AdRequestParcel request, String adUnitId, Ln adapterCreator, int type) {
        return new LocalAdManager(context, request, adUnitId, adapterCreator, type);
    }

    /** An ad manager in this process, so it has no binder. */
    record LocalAdManager(Context context, AdRequestParcel request, String adUnitId, Ln adapterCreator, int type)
            implements AdManager {
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
