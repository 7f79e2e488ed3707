/*
 * Runs the attribution SDK end to end against a LocalAttributionServer. start() points AppHost at
 * the server's URL and waits for the sdid. The tests then check the recorded /start and /event
 * bodies, the on-disk event queue, the retry counts and the session handling. All waiting is done
 * by polling, with the main looper idled between checks. Static state is reset around each test:
 * the sdid before it; after it, the server, the Logger clock and the system properties the tests
 * set.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import app.events.settings.TrackerSettings;
import appset.MultiHolder;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import server.LocalAttributionServer;

@RunWith(RobolectricTestRunner.class)
public class AttributionSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh server for each test, recording request bodies by path.
     */
    private LocalAttributionServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalAttributionServer();
        // start() waits for a non-null sdid, so a value left over from an earlier test has to be
        // cleared.
        IdProvider.getInstance().sdid = null;
    }

    @After
    public void stopServer() {
        server.stop();
        // Restores the real clock after the session-timeout test moves it ahead.
        Logger.clock = System::currentTimeMillis;
        System.clearProperty("installreferrer.response");
        System.clearProperty("installreferrer.referrer");
        System.clearProperty("licence.refusal");
    }

    /** The SDK's start against the server, up to the /start reply having been read. */
    private AppHost start() {
        TrackerSettings settings = new TrackerSettings();
        settings.endpoint = server.url();
        AppHost.init(app, settings);
        await(() -> IdProvider.getInstance().sdid != null);
        return AppHost.instance;
    }

    /** Waits up to 15 s; the main looper runs meanwhile (the install-referrer client answers on it). */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private List<JSONObject> awaitRequests(String path, int count) {
        await(() -> server.received(path).size() >= count);
        // Returns everything received on the path, which may be more than count.
        return server.received(path);
    }

    private long queuedEvents() {
        // Opens the SDK's queue database by file name and counts the rows in its events table;
        // try-with-resources closes the helper after each count.
        try (DatabaseHelper queue = new DatabaseHelper(app, "singular-queue.db", null, 1)) {
            return DatabaseUtils.queryNumEntries(queue.getReadableDatabase(), "events");
        }
    }

    private void networkComesBack() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network gets the internet capability before the monitor hears of it, so the
        // network reads as usable when the callback runs.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // The monitor's callback is called directly rather than through the connectivity manager.
        NetworkMonitor.callback.onAvailable(manager.getActiveNetwork());
    }

    @Test
    public void initStartsTheSessionWithDeviceIdsAndReferrerThenEventsCarryTheSdid() throws Exception {
        // Response 0 with this referrer is expected to reach the session as install_ref.
        System.setProperty("installreferrer.response", "0");
        System.setProperty("installreferrer.referrer", "utm_source=test");
        AppHost host = start();

        assertTrue(app.getSharedPreferences("singular-first-install", 0).getBoolean("wasOpenedAfterInstall", false));
        assertTrue(host.initialized && host.firstLaunch && host.callbacks.ready);
        JSONObject session = server.received("/start").get(0);
        // The app set id stored on the device is the session's u, and k is "ASID".
        String asid = MultiHolder.getAppSetPreferences(app).getString("app_set_id", null);
        assertEquals("Android", session.getString("p"));
        assertEquals("ASID", session.getString("k"));
        assertEquals(asid, session.getString("u"));
        assertEquals("false", session.getString("is_asid_singular_id"));
        assertEquals("utm_source=test", session.getString("install_ref"));
        assertTrue(AppHost.config.active);
        assertEquals(60, AppHost.config.admon.toJson().getInt("AggregateAdmonMinIntervalSeconds"));

        AppHost.event("level_up", new JSONObject().put("level", 2));
        JSONObject event = awaitRequests("/event", 1).get(0);
        assertEquals("level_up", event.getString("n"));
        assertEquals("{\"level\":2}", event.getString("e"));
        // The event keeps the session's i but uses the sdid for u, and its sendId is one more than
        // the session's.
        assertEquals(session.getString("i"), event.getString("i"));
        assertEquals("SDID", event.getString("k"));
        assertEquals(IdProvider.getInstance().sdid, event.getString("u"));
        assertEquals(Long.parseLong(session.getString("sendId")) + 1, Long.parseLong(event.getString("sendId")));
    }

    @Test
    public void licenceDataIsFetchedThreeTimesOnARetryableRefusalThenTheRefusalIsDelivered() throws Exception {
        // The licence check is set to refuse with this code, and the server is set to want licence
        // data.
        System.setProperty("licence.refusal", "257");
        server.wantsLicence = true;
        start();
        long started = System.currentTimeMillis();

        JSONObject delivered = awaitRequests("/event", 1).get(0);
        // Delivery after at least 8 s shows that the fetches were retried with waits rather than
        // abandoned at once.
        assertTrue(System.currentTimeMillis() - started >= 8_000);
        assertEquals("licence_data", delivered.getString("n"));
        assertEquals("{\"responseCode\":\"257\"}", delivered.getString("e"));
    }

    @Test
    public void eventsQueuedBackToBackAreEachSentOnceOldestFirst() throws Exception {
        AppHost host = start();
        host.deliver(new ResponseData("{\"first\":1}"));
        host.deliver(new ResponseData("{\"second\":2}"));
        await(() -> queuedEvents() == 0);
        List<JSONObject> sent = awaitRequests("/event", 2);
        // Exactly two sends show that neither event was sent twice, and their order shows the
        // oldest goes first.
        assertEquals(2, sent.size());
        assertEquals("{\"first\":1}", sent.get(0).getString("e"));
        assertEquals("{\"second\":2}", sent.get(1).getString("e"));
    }

    @Test
    public void aFailedEventWaitsInTheQueueUntilTheNetworkComesBackAlsoAfterAPauseAndResume() throws Exception {
        AppHost host = start();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // The pause unregisters the network monitor; the resume must register it again, or the
        // queued event would never be retried.
        activity.pause();
        await(() -> !host.callbacks.inForeground && NetworkMonitor.callback == null);
        activity.resume();
        await(() -> host.callbacks.inForeground && NetworkMonitor.callback != null);
        // The next two requests fail, so the event stays queued with one retry-count entry.
        server.failNext(2);
        AppHost.event("purchase", new JSONObject());
        await(() -> app.getSharedPreferences("pref_retry_count", 0).getAll().size() == 1);
        assertEquals(1, queuedEvents());

        networkComesBack();
        assertEquals("purchase", awaitRequests("/event", 1).get(0).getString("n"));
        await(() -> queuedEvents() == 0);
    }

    @Test
    public void anEventThatFailsAsOftenAsTheConfigAllowsIsDropped() throws Exception {
        start();
        // From here every request fails, so each retry fails too.
        server.failNext(100);
        AppHost.event("purchase", new JSONObject());
        // Each network return starts one more try. The first send plus maxRetries-1 retries makes
        // maxRetries failures, after which the event and its count are removed; if maxRetries is 1
        // or less, the loop does nothing.
        for (int failures = 1; failures < AppHost.config.maxRetries; failures++) {
            int failed = failures;
            await(() -> app.getSharedPreferences("pref_retry_count", 0).getAll().containsValue(failed));
            networkComesBack();
        }
        await(() -> queuedEvents() == 0);
        assertTrue(app.getSharedPreferences("pref_retry_count", 0).getAll().isEmpty());
        // No send of the event succeeded.
        assertTrue(server.received("/event").isEmpty());
    }

    @Test
    public void aResumeAfterTheSessionTimeoutStartsANewSession() throws Exception {
        AppHost host = start();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        await(() -> host.callbacks.inForeground);

        activity.pause();
        await(() -> !host.callbacks.inForeground && NetworkMonitor.callback == null);
        // The pause time held in memory is the one written to the session preferences.
        assertEquals(host.callbacks.lastPauseTime, app.getSharedPreferences("singular-pref-session", 0).getLong("lastSessionPauseTime", 0));

        // Moves Logger's clock twice the timeout past the real pause, so the resume counts as
        // coming after the timeout.
        long later = System.currentTimeMillis() + 2 * ActivityCallbacks.SESSION_TIMEOUT;
        Logger.clock = () -> later;
        activity.resume();
        // The second /start carries the moved clock's time as its ts.
        assertEquals(String.valueOf(later), awaitRequests("/start", 2).get(1).getString("ts"));
        await(() -> host.callbacks.inForeground);
    }
}
