/*
 * Tests the ad client's binder plumbing under Robolectric: ClientApiStub is driven by raw transact
 * calls, the tasks by a local AdFactory and a mocked ClientApi, and the callback proxy and
 * SafeParcel readers by parcels built here. One adapter binder with the adapter attached lets
 * checks match objects by identity.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;


import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.Ed;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.Gl;
import com.google.android.gms.internal.ads.Ln;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;
import org.mockito.ArgumentMatcher;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdClientTest {
    /**
     * wrapsContext matches by identity against this application context, so the code under test
     * must wrap this exact object.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private final Binder adapterBinder = new Binder();

    private final Ln adapter = () -> adapterBinder;

    {
        // Attaching makes a local interface lookup on adapterBinder return the adapter itself,
        // which the same(adapter) checks need; this initializer runs after the fields above, so
        // both are already set.
        adapterBinder.attachInterface(adapter, Ln.DESCRIPTOR);
    }

    private ArgumentMatcher<IObjectWrapper> wrapsContext() {
        return wrapper -> ObjectWrapper.unwrap(wrapper) == context;
    }

    private static <T> T stub(Class<T> type) {
        // useConstructor runs the real constructor and CALLS_REAL_METHODS keeps the real transact
        // dispatch, so only methods stubbed with when are replaced.
        return mock(type, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
    }

    private static Parcel call(Binder binder, int code, Parcel data) throws Exception {
        Parcel reply = Parcel.obtain();
        assertTrue(binder.transact(code, data, reply, 0));
        // readException throws if the far side wrote an exception and otherwise steps past the
        // reply header, so the next read is the result.
        reply.readException();
        return reply;
    }

    private Parcel request() {
        Parcel data = Parcel.obtain();
        // Every IClientApi request starts with the interface token, then the wrapped context;
        // callers append the remaining arguments in wire order.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IClientApi");
        data.writeStrongBinder(ObjectWrapper.wrap(context).asBinder());
        return data;
    }

    @Test
    public void clientApiStubDispatchesInWireOrder() throws Exception {
        ClientApiStub api = stub(ClientApiStub.class);
        Binder managerBinder = new Binder();
        // The answer is a lambda for asBinder, so the reply carries managerBinder.
        when(api.createBannerAdManager(any(), any(), any(), any(), eq(254715000))).thenReturn(() -> managerBinder);

        // Transaction 1 reads context, request parcel, unit string, adapter binder and int in this
        // order; moving one write shifts every later read.
        Parcel data = request();
        Fd.c(data, new AdRequestParcel());
        data.writeString("unit");
        data.writeStrongBinder(adapterBinder);
        data.writeInt(254715000);
        assertSame(managerBinder, call(api, 1, data).readStrongBinder());
        verify(api).createBannerAdManager(argThat(wrapsContext()), any(AdRequestParcel.class), eq("unit"), same(adapter), eq(254715000));

        Binder callbackBinder = new Binder();
        Gl callback = () -> callbackBinder;
        // Attached like the adapter, so the stub hands on this callback object itself.
        callbackBinder.attachInterface(callback, Gl.DESCRIPTOR);
        Binder loaderBinder = new Binder();
        when(api.createNativeAdLoader(any(), any(), eq(7), any())).thenReturn(() -> loaderBinder);
        // Transaction 16 takes context, adapter, an int and a callback binder.
        data = request();
        data.writeStrongBinder(adapterBinder);
        data.writeInt(7);
        data.writeStrongBinder(callbackBinder);
        assertSame(loaderBinder, call(api, 16, data).readStrongBinder());
        verify(api).createNativeAdLoader(argThat(wrapsContext()), same(adapter), eq(7), same(callback));

        // Codes 4 and 7 have no stubbed answer, so each reply comes back without exception but
        // with a null binder.
        assertNull(call(api, 4, request()).readStrongBinder());
        assertNull(call(api, 7, request()).readStrongBinder());

        Parcel reply = Parcel.obtain();
        // An unknown code is refused: transact returns false and leaves the reply empty, with not
        // even an exception header.
        assertFalse(api.transact(99, request(), reply, 0));
        assertEquals(0, reply.dataSize());
    }

    @Test
    public void tasksPrepareAndCreateManagers() {
        AdFactory factory = new AdFactory();
        AdRequestParcel request = new AdRequestParcel();
        // Same order as adTypes; only search takes no adapter.
        AdTask[] tasks = {
                new BannerTask(factory, context, request, "unit", adapter),
                new InterstitialTask(factory, context, request, "unit", adapter),
                new SearchTask(factory, context, request, "unit"),
                new AppOpenTask(factory, context, request, "unit", adapter)};
        String[] adTypes = {"banner", "interstitial", "search", "app_open"};
        ClientApi api = mock(ClientApi.class);
        for (int i = 0; i < tasks.length; i++) {
            // onPrepare records its ad type in the static AdFactory.lastAdType, so the check must
            // follow each call before the next task overwrites it.
            assertTrue(tasks[i].onPrepare() instanceof PlaceholderResult);
            assertEquals(adTypes[i], AdFactory.lastAdType);
            AdFactory.LocalAdManager manager = (AdFactory.LocalAdManager) tasks[i].createAdManager();
            // The expected int follows task order: banner 1, interstitial 2, search 3 with a null
            // adapter, app_open 4.
            assertEquals(new AdFactory.LocalAdManager(context, request, "unit", i == 2 ? null : adapter, i + 1), manager);
            tasks[i].createRemoteAdManager(api);
        }
        // Every task passes its own context wrapper, request and unit, and the int 254715000.
        verify(api).createBannerAdManager(argThat(wrapsContext()), same(request), eq("unit"), same(adapter), eq(254715000));
        verify(api).createInterstitialAdManager(argThat(wrapsContext()), same(request), eq("unit"), same(adapter), eq(254715000));
        verify(api).createSearchAdManager(argThat(wrapsContext()), same(request), eq("unit"), eq(254715000));
        verify(api).createAppOpenAdManager(argThat(wrapsContext()), same(request), eq("unit"), same(adapter), eq(254715000));
    }

    @Test
    public void fullScreenCallbacksCrossTheBinder() {
        FullScreenCallbackStub stub = stub(FullScreenCallbackStub.class);
        // The proxy is given the stub itself, so each call is written to a parcel and dispatched
        // by the stub in this process.
        FullScreenCallbackProxy proxy = new FullScreenCallbackProxy(stub);

        proxy.onAdClicked();
        proxy.onAdShowed();
        proxy.onAdDismissed();
        proxy.onAdImpression();
        // The nested cause has null strings and binder; written with writeNull false they become
        // absent fields.
        proxy.onAdFailedToShow(new ContentEvent(3, "message", "domain", new ContentEvent(1, null, null, null, null), null));

        InOrder order = inOrder(stub);
        order.verify(stub).onAdClicked();
        order.verify(stub).onAdShowed();
        order.verify(stub).onAdDismissed();
        order.verify(stub).onAdImpression();
        ArgumentCaptor<ContentEvent> event = ArgumentCaptor.forClass(ContentEvent.class);
        order.verify(stub).onAdFailedToShow(event.capture());
        // The captured event was read back from the parcel, so these values prove the round trip.
        assertEquals(3, event.getValue().code);
        assertEquals("message", event.getValue().firstString);
        assertEquals("domain", event.getValue().secondString);
        assertEquals(1, event.getValue().cause.code);
    }

    @Test
    public void contentEventReadsNestedAndSkipsUnknown() {
        Parcel parcel = Parcel.obtain();
        // Hand-written input: unknown field 9 must be skipped, fields 2 and 3 are left out, and
        // field 4 comes after 9.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 3);
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeParcelable(parcel, 4, new ContentEvent(2, "inner", null, null, null), 0, false);
        SafeParcelWriter.writeIBinder(parcel, 5, adapterBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        ContentEvent event = ContentEvent.CREATOR.createFromParcel(parcel);
        assertEquals(3, event.code);
        assertNull(event.firstString);
        assertNull(event.secondString);
        assertEquals("inner", event.cause.firstString);
        assertEquals(2, event.cause.code);
        // A binder read back within the process is the same object.
        assertSame(adapterBinder, event.binder);
    }

    @Test
    public void liteSdkInfoAsksTheFarSide() {
        // The far side writes the no-exception header, answers code 2 with adapterBinder and other
        // codes with an empty LiteSdkVersion, and reports only codes 1 and 2 as handled.
        Ed farSide = new Ed("com.google.android.gms.ads.internal.client.ILiteSdkInfo") {
            @Override
            protected boolean A5(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                if (code == 2) {
                    reply.writeStrongBinder(adapterBinder);
                } else {
                    Fd.c(reply, new LiteSdkVersion());
                }
                return code == 1 || code == 2;
            }
        };
        LiteSdkInfoProxy proxy = new LiteSdkInfoProxy(farSide);

        // The adapter arrives as the attached object, not a new wrapper.
        assertSame(adapter, proxy.getAdapterCreator());
        assertNotNull(proxy.getLiteSdkVersion());
    }

    @Test
    public void adLoaderBuilderCreatorFactoryReusesLocalProxies() {
        assertNull(AdLoaderBuilderCreatorFactory.INSTANCE.apply(null));

        Binder local = new Binder();
        AdLoaderBuilderCreatorProxy proxy = new AdLoaderBuilderCreatorProxy(local);
        // With a local interface attached under the creator's descriptor, the factory returns that
        // object.
        local.attachInterface(proxy, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        assertSame(proxy, AdLoaderBuilderCreatorFactory.INSTANCE.apply(local));

        IBinder other = new Binder();
        // A plain binder gets a new proxy that wraps that very binder.
        assertSame(other, ((AdLoaderBuilderCreatorProxy) AdLoaderBuilderCreatorFactory.INSTANCE.apply(other)).asBinder());
    }

    @Test
    public void holdersKeepWhatTheyAreGiven() {
        StringPair pair = new StringPair("name", null);
        assertEquals("name", pair.getName());
        assertNull(pair.getVersion());
        assertSame(adapterBinder, new CorrelationIdProxy(adapterBinder).asBinder());
        assertTrue(mock(AbstractClientStub.class) instanceof common.AbstractModel);
    }
}
