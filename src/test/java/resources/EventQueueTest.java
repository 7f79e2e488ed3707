/*
 * Exercises the app-events queue and the conversions gateway against a local graph server. Each
 * test starts a fresh server, points SdkContext and BridgeRequests at it and empties the static
 * RetryQueue; teardown flushes what is left before stopping the server and clears the tracked user
 * data. Events enter through TaskRunnable kind 16 with a name and a Bundle, user data through kind
 * 13 with a ViewTracker, and both leave when the flush runs on EventQueue's scheduler thread.
 * drain and flushNow replace the 15 s timed flush with an immediate one, and await polls what each
 * server route received.
 */
package resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.widget.EditText;
import app.bridge.BridgeRequests;
import app.tasks.TaskRunnable;
import app.ui.AppUtil;
import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retry.RetryQueue;
import sdk.SdkContext;
import server.LocalGraphServer;
import tracking.ViewTracker;

/** App events and the conversions gateway, against the local graph server. */
@RunWith(RobolectricTestRunner.class)
public class EventQueueTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LocalGraphServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalGraphServer("key1");
        SdkContext.initialize(app, "1234", server.url());
        // The gateway's dataset "ds1" and key point at the same server, so the "capi" route can be
        // inspected beside "activities".
        BridgeRequests.INSTANCE.setCredentials(new BridgeRequests.Credentials("ds1", server.url(), "key1"));
        // RetryQueue and its counter are static; resetting both lets the retry test count from
        // zero.
        RetryQueue.getQueue().clear();
        RetryQueue.retryCount = 0;
    }

    @After
    public void stopServer() throws Exception {
        // Flushing before the server stops sends this test's queued events here instead of leaving
        // them for the next test.
        flushNow();
        server.stop();
        ViewTracker.userData.clear();
        g4.c_2.a().clear();
    }

    @Test
    public void loggedEventsReachTheEventsServer() throws Exception {
        // The "em" rule lists hint words under k and a value pattern under v; the field below has
        // the hint "Your e-mail" and an address padded with spaces.
        AppUtil.readKeyValueEntries(new JSONObject("{\"em\":{\"k\":\"email,e-mail\",\"v\":\"^.+@.+\\\\..+$\"}}"));
        EditText email = new EditText(app);
        email.setHint("Your e-mail");
        email.setText(" A@B.com ");
        new TaskRunnable(email, 13, new ViewTracker()).run();
        // Kind 12 with an EventLogger is expected to queue an initialization event, the first of
        // the three entries counted below.
        new TaskRunnable(app, 12, new EventLogger(app, null)).run();
        Bundle parameters = new Bundle();
        parameters.putString("level", "3");
        new TaskRunnable("battle_won", 16, parameters).run();
        // Kind 22 logs a button event; its text "Hire" comes back as _button_text in the third
        // event.
        new TaskRunnable("hire_button", 22, "Hire").run();
        drain();
        assertEquals(3, EventQueue.store.countAllEntries());
        // With fewer than 100 entries the flush is timed, about 15 s ahead, with 1 s of slack.
        assertEquals(15, EventQueue.scheduledFlush.getDelay(TimeUnit.SECONDS), 1);

        flushNow();
        JSONObject sent = await("activities", 1).get(0);
        assertEquals("1234", sent.getString("app_id"));
        JSONArray events = sent.getJSONArray("custom_events");
        assertEquals("fb_sdk_initialize", events.getJSONObject(0).getString("_eventName"));
        assertEquals("1", events.getJSONObject(0).getString("core_lib_included"));
        assertEquals("3", events.getJSONObject(1).getString("level"));
        assertEquals("Hire", events.getJSONObject(2).getString("_button_text"));
        // The address reaches the server under ud as this fixed hex string, not as the raw padded
        // text.
        assertEquals("fb98d44ad7501a959f3f4f4a3f004fe2d9e581ea6207e218c4b02c08a4d75adf",
                new JSONObject(sent.getString("ud")).getString("em"));
        // The kits are reported once: the stored bitmask now matches.
        assertEquals(1, app.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getInt("kitsBitmask", 0));
        // With the stored bitmask already matching, a second initialization queues nothing, so the
        // store stays empty.
        new TaskRunnable(app, 12, new EventLogger(app, null)).run();
        drain();
        assertEquals(0, EventQueue.store.countAllEntries());
    }

    @Test
    public void onlyAMatchingEditTextIsKeptAsUserData() throws Exception {
        AppUtil.readKeyValueEntries(new JSONObject("{\"em\":{\"k\":\"email\",\"v\":\"^.+@.+$\"},\"ph\":{\"k\":\"phone\",\"v\":\"\"}}"));
        EditText phone = new EditText(app);
        phone.setHint("Email");
        // The text has no @, so it fails the em pattern even though the hint reads Email.
        phone.setText("5550100");
        new TaskRunnable(phone, 13, new ViewTracker()).run();
        // A plain TextView with a matching hint and value is not kept either, so the map stays
        // empty after both runs.
        android.widget.TextView label = new android.widget.TextView(app);
        label.setHint("Phone");
        label.setText("5550100");
        new TaskRunnable(label, 13, new ViewTracker()).run();
        assertTrue(ViewTracker.userData.isEmpty());
        // Once its hint names phone, the same EditText is stored under "ph" and nowhere else.
        phone.setHint("Phone");
        new TaskRunnable(phone, 13, new ViewTracker()).run();
        assertEquals(Set.of("ph"), ViewTracker.userData.keySet());
    }

    @Test
    public void unsentEventsAreKeptUntilAServerAnswersAndRefusedOnesDropped() throws Exception {
        // Events that could not be sent are persisted to this file in the app's private storage.
        File kept = app.getFileStreamPath("AppEventsLogger.persistedevents");
        // With the server down the flush fails, and the event must survive on disk.
        server.stop();
        log("first");
        flushNow();
        assertTrue(kept.exists());

        // The new server has a new URL, so SdkContext must be pointed at it again.
        server = new LocalGraphServer("key1");
        SdkContext.initialize(app, "1234", server.url());
        log("second");
        flushNow();
        JSONArray events = await("activities", 1).get(0).getJSONArray("custom_events");
        Set<String> names = new HashSet<>();
        for (int i = 0; i < events.length(); i++) {
            names.add(events.getJSONObject(i).getString("_eventName"));
        }
        // The persisted event and the new one go out in a single request, after which the file is
        // deleted.
        assertEquals(Set.of("first", "second"), names);
        assertFalse(kept.exists());

        // A 400 reply refuses the batch: it is dropped rather than persisted, and the server still
        // counts just the earlier request.
        server.respondWith("activities", 400);
        log("third");
        flushNow();
        assertFalse(kept.exists());
        assertEquals(1, server.received("activities").size());
    }

    @Test
    public void pastOneHundredEntriesTheQueueFlushesAtOnce() throws Exception {
        // A hundred entries stay at the threshold and wait for the timed flush.
        for (int i = 0; i < 100; i++) {
            log("tap");
        }
        drain();
        assertEquals(100, EventQueue.store.countAllEntries());
        assertNotNull(EventQueue.scheduledFlush);
        // The 101st entry triggers a flush at once; the second drain waits for the flush that the
        // first drained task posted.
        log("tap");
        drain();
        drain();
        assertEquals(0, EventQueue.store.countAllEntries());
        // All 101 events leave in one request.
        assertEquals(101, await("activities", 1).get(0).getJSONArray("custom_events").length());
    }

    @Test
    public void flushedEventsReachTheConversionsGateway() throws Exception {
        Bundle parameters = new Bundle();
        // The value to sum and the currency must arrive in the gateway's custom_data, and the
        // purchase event is renamed Purchase.
        parameters.putString("_valueToSum", "2.5");
        parameters.putString("fb_currency", "USD");
        new TaskRunnable("fb_mobile_purchase", 16, parameters).run();
        flushNow();
        JSONObject event = await("capi", 1).get(0);
        assertEquals("ds1", event.getString("dataset_id"));
        assertEquals("Purchase", event.getString("event_name"));
        assertEquals("app", event.getString("action_source"));
        assertEquals(2.5, event.getJSONObject("custom_data").getDouble("value"), 0);
        assertEquals("USD", event.getJSONObject("custom_data").getString("currency"));
    }

    @Test
    public void theGatewayRetriesABusyReplyFiveTimesThenDropsTheQueue() throws Exception {
        server.respondWith("capi", 503);
        // Each busy reply keeps the batch: after flush i both the counter and the queue size equal
        // i, and the oldest event stays first.
        for (int i = 1; i <= 5; i++) {
            log("busy" + i);
            flushNow();
            assertEquals(i, RetryQueue.retryCount);
            assertEquals(i, RetryQueue.getQueue().size());
            assertEquals("busy1", RetryQueue.getQueue().get(0).get("event_name"));
        }
        // The sixth busy reply passes the limit of five, so the counter resets and the queue is
        // emptied.
        log("busy6");
        flushNow();
        assertEquals(0, RetryQueue.retryCount);
        assertTrue(RetryQueue.getQueue().isEmpty());

        // After recovery the first request the gateway takes holds the new event; the dropped ones
        // are not sent again.
        server.respondWith("capi", 0);
        log("free");
        flushNow();
        assertEquals("free", await("capi", 1).get(0).getString("event_name"));
    }

    private static void log(String name) {
        new TaskRunnable(name, 16, new Bundle()).run();
    }

    /** Waits until the events thread has run everything posted so far. */
    private static void drain() throws Exception {
        // The events thread runs posted tasks in turn, so waiting on an empty task waits for all
        // earlier ones; 10 s bounds a stuck queue.
        EventQueue.scheduler.submit(() -> { }).get(10, TimeUnit.SECONDS);
    }

    /** Runs the timed flush now instead of in 15 s, and waits for it. */
    private static void flushNow() throws Exception {
        drain();
        if (EventQueue.scheduledFlush != null) {
            // cancel(false) stops the timer without interrupting a flush already running; the
            // drain before it lets pending logs reach the store first.
            EventQueue.scheduledFlush.cancel(false);
        }
        EventQueue.flushRunnable.run();
        drain();
    }

    private List<JSONObject> await(String route, int count) throws InterruptedException {
        // Polls at most 100 times at 50 ms, then asserts the exact count for the route.
        for (int i = 0; i < 100 && server.received(route).size() < count; i++) {
            Thread.sleep(50);
        }
        assertEquals(count, server.received(route).size());
        return server.received(route);
    }
}
