/*
 * Receiving side of FullScreenCallback: A5 maps transaction codes 1 to 5 onto the callback methods
 * a subclass implements, matching the codes FullScreenCallbackProxy sends.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Ed;
import com.google.android.gms.internal.ads.Fd;

public abstract class FullScreenCallbackStub extends Ed implements FullScreenCallback {
    public FullScreenCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    protected final boolean A5(int code, Parcel data, Parcel reply, int flags) {
        // The nested checks act as a switch: 5 dismissed, 4 clicked, 3 impression, 2 showed, and
        // any other code except 1 returns false without writing a reply.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            return false;
                        }
                        onAdDismissed();
                    } else {
                        onAdClicked();
                    }
                } else {
                    onAdImpression();
                }
            } else {
                onAdShowed();
            }
        } else {
            // Only code 1 carries data, a ContentEvent read with its CREATOR before the callback
            // runs.
            ContentEvent contentEvent = (ContentEvent) Fd.b(data, ContentEvent.CREATOR);
            Fd.h(data);
            onAdFailedToShow(contentEvent);
        }
        // Every handled code reaches this line, and the reply gets the no-exception marker once
        // the callback has returned normally.
        reply.writeNoException();
        return true;
    }
}
