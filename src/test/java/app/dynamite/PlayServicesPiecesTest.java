/*
 * Exercises several small platform helpers one at a time. These are the lazily started dynamite
 * loader thread and its class loader, the provider-installer proxies that forward to a local
 * loader, and the replay of a lifecycle callback up to a recorded state. They also include a
 * receiver binder proxy, one-time registration of a measurement-event receiver, and lookup of an
 * emoji-font provider through the package manager. Tests that depend on statics reset them first,
 * so each starts from a known state. The local loader, service and callbacks record what they
 * receive, and the assertions compare those records with the arguments passed in.
 */
package app.dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Bundle;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.x_2;
import com.google.android.gms.common.api.internal.y_2;
import app.events.DispatchRunnable;
import app.receiver.LocalReceiverService;
import app.receiver.ReceiverService;
import app.receiver.ReceiverServiceProxy;
import app.receiver.ReceiverServiceStub;
import i3.LocalBroadcastManager;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesPiecesTest {
    /**
     * The module name that every proxy call is expected to pass on to the loader.
     */
    private static final String MODULE = "com.google.android.gms.providerinstaller.dynamite";

    @Test
    public void theDynamiteClassLoaderIsTheLoaderThreadsOnceItHasOne() {
        // Both statics are cleared so the first call below starts with no thread and no cached
        // loader.
        AppHelpers.cachedClassLoader = null;
        AppHelpers.loaderThread = null;

        // No context class loader is set yet, so the first call returns null after starting the
        // loader thread.
        assertNull(AppHelpers.getDynamiteClassLoader());
        Thread thread = AppHelpers.loaderThread;
        assertEquals("GmsDynamite", thread.getName());
        assertEquals("dynamiteLoader", thread.getThreadGroup().getName());
        // With the field cleared, the next call finds the running thread again instead of starting
        // a second one, as the assertSame below shows.
        AppHelpers.loaderThread = null;
        assertNull(AppHelpers.getDynamiteClassLoader());
        assertSame(thread, AppHelpers.loaderThread);

        ClassLoader loader = new ClassLoader() {};
        thread.setContextClassLoader(loader);
        assertSame(loader, AppHelpers.getDynamiteClassLoader());
        // Clearing the thread's loader does not change the result, so the first non-null loader is
        // cached.
        thread.setContextClassLoader(null);
        assertSame(loader, AppHelpers.getDynamiteClassLoader());
    }

    @Test
    public void theProviderInstallerProxiesGetTheModuleTheLoaderMadeFromTheirRequest() throws Exception {
        q5.b_2 context = new q5.b_2() {};
        q5.b_2 fallback = new q5.b_2() {};
        LocalDynamiteLoader loader = new LocalDynamiteLoader("com.google.android.gms.dynamite.IDynamiteLoader");
        // Each proxy forwards to the local loader, which returns the call it received as a Module.
        ProviderInstallerProxy proxy = new ProviderInstallerProxy(loader, loader.descriptor, 0);
        assertModule(proxy.loadModuleWithVersion(context, 3), 2, context, 3, 0, null);
        assertModule(proxy.loadModuleWithFallback(context, 4, fallback), 8, context, 4, 0, fallback);
        assertModule(proxy.loadModule(context, 5), 4, context, 5, 0, null);
        // The boolean true arrives as version 1, and the 90 ms delay is carried over; code 7 is
        // what this call records.
        assertModule(proxy.loadModuleWithDelay(context, true, 90L), 7, context, 1, 90L, null);

        LocalDynamiteLoader loaderV2 = new LocalDynamiteLoader(LocalDynamiteLoader.V2);
        ProviderInstallerProxyV2 proxyV2 = new ProviderInstallerProxyV2(loaderV2, loaderV2.descriptor, 0);
        // The V2 proxy records codes 2 and 3, and passes the fallback on both calls.
        assertModule(proxyV2.loadModuleCheck(context, 6, fallback), 2, context, 6, 0, fallback);
        assertModule(proxyV2.loadModuleAlt(context, 7, fallback), 3, context, 7, 0, fallback);
    }

    /**
     * Casts the returned wrapper back to the loader's Module. It compares the code, name, version
     * and delay as one list, then checks the caller and the fallback by identity.
     */
    private static void assertModule(q5.a_2 wrapper, int code, q5.a_2 caller, int version, long delay, q5.a_2 fallback) {
        LocalDynamiteLoader.Module module = (LocalDynamiteLoader.Module) wrapper;
        assertEquals(Arrays.asList(code, MODULE, version, delay), Arrays.asList(module.code, module.name, module.version, module.delay));
        assertSame(caller, module.caller);
        assertSame(fallback, module.fallback);
    }

    @Test
    public void aLifecycleCallbackIsReplayedUpToItsFragmentsRecordedState() {
        LifecycleCallback resumed = new LifecycleCallback();
        x_2 framework = new x_2();
        // With b at 3 the replay is expected to stop after onResume; with 0 below, nothing is
        // replayed.
        framework.b = 3;
        new DispatchRunnable(4, resumed, framework, false).run();
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume"), resumed.calls);
        LifecycleCallback notCreated = new LifecycleCallback();
        framework.b = 0;
        new DispatchRunnable(4, notCreated, framework, false).run();
        assertEquals(Collections.emptyList(), notCreated.calls);

        Bundle[] restored = new Bundle[1];
        LifecycleCallback destroyed = new LifecycleCallback() {
            @Override
            public void onCreate(Bundle saved) {
                restored[0] = saved;
                super.onCreate(saved);
            }
        };
        y_2 support = new y_2();
        // U at 5 replays all five callbacks, through onDestroy.
        support.U = 5;
        support.V = new Bundle();
        Bundle callbackState = new Bundle();
        // The callback's saved state is stored under its key in V and must reach onCreate as that
        // same Bundle.
        support.V.putBundle("TaskOnStopCallback", callbackState);
        new DispatchRunnable(5, destroyed, support, false).run();
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onStop", "onDestroy"), destroyed.calls);
        assertSame(callbackState, restored[0]);
    }

    @Test
    public void thePpmlReceiverProxySendsTheBundleToItsRemoteAndReturnsItsAnswer() throws Exception {
        // A null binder gives null rather than a proxy.
        assertNull(ReceiverServiceStub.asInterface(null));
        LocalReceiverService remote = new LocalReceiverService();
        ReceiverService service = ReceiverServiceStub.asInterface(remote);
        // The local remote comes back wrapped in the proxy, so the call below goes through the
        // proxy to the remote.
        assertTrue(service instanceof ReceiverServiceProxy);

        Bundle bundle = new Bundle();
        bundle.putInt("a", 1);
        bundle.putString("b", "x");
        // 2 is the remote's answer; the remote's received copy shows that both values made the
        // trip.
        assertEquals(2, service.sendBundle(bundle));
        assertEquals(1, remote.received.getInt("a"));
        assertEquals("x", remote.received.getString("b"));
    }

    @Test
    public void theBoltsListenerIsRegisteredForMeasurementEventsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the static makes the first register call create the listener and register it.
        w4.c_2.b = null;
        AppHelpers.registerMeasurementReceiver(app);
        w4.c_2 listener = w4.c_2.a();
        // The second call must neither create a new listener nor register it again.
        AppHelpers.registerMeasurementReceiver(app);

        assertSame(listener, w4.c_2.a());
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(app);
        assertEquals(1, Collections.frequency(manager.receivers, listener));
        // The listener's filter is found at the same index in the manager's filter list as the
        // listener in its receiver list.
        assertEquals("com.parse.bolts.measurement_event", manager.filters.get(manager.receivers.indexOf(listener)).getAction(0));
    }

    @Test
    public void theEmojiFontComesFromTheFirstSystemProviderWithItsPackagesSignatures() {
        Application app = RuntimeEnvironment.getApplication();
        // No provider answering the emoji-font intent is installed yet.
        assertNull(AppHelpers.findEmojiFontProvider(app));
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        addProvider(packageManager, "com.test.other", "com.test.other.emoji", 0);
        // A provider in a package without FLAG_SYSTEM is skipped.
        assertNull(AppHelpers.findEmojiFontProvider(app));
        addProvider(packageManager, "com.test.fonts", "com.test.emoji", ApplicationInfo.FLAG_SYSTEM);

        app.fonts.FontRequest request = AppHelpers.findEmojiFontProvider(app).metadataLoader.request;
        assertEquals(Arrays.asList("com.test.emoji", "com.test.fonts", "emojicompat-emoji-font"),
                Arrays.asList(request.providerAuthority, request.providerPackage, request.query));
        assertEquals(1, request.certificates.size());
        // The certificate list holds the package's one signature, as installed by addProvider.
        assertTrue(Arrays.equals(new byte[] {1, 2, 3}, request.certificates.get(0).get(0)));
    }

    /**
     * Installs a package with the given application flags and one signature. It then adds a
     * provider under that package with an intent filter for the emoji-font action, so the package
     * manager's provider query returns it.
     */
    private static void addProvider(ShadowPackageManager packageManager, String packageName, String authority, int flags) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.flags = flags;
        packageInfo.signingInfo = new SigningInfo();
        shadowOf(packageInfo.signingInfo).setSignatures(new Signature[] {new Signature(new byte[] {1, 2, 3})});
        packageManager.installPackage(packageInfo);
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = packageName;
        provider.name = packageName + ".EmojiProvider";
        provider.authority = authority;
        provider.applicationInfo = packageInfo.applicationInfo;
        packageManager.addOrUpdateProvider(provider);
        packageManager.addIntentFilterForProvider(new ComponentName(packageName, provider.name),
                new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
    }
}
