/*
 * Drives screen indexing against a local graph server that each test starts with key "key1" and
 * stops afterwards. The first test shows a real activity holding a text view and runs a
 * SoundRequest, after which indexing is expected to be on and the screen tree uploaded. It then
 * edits the text and waits for a second upload. The second test feeds one fixed tree to a
 * ScreenIndexer three times through TaskRunnable kind 18, first against a failing server and then
 * against an accepting one. Both tests read uploads through await, which polls the server's list
 * of received app_indexing requests.
 */
package indexing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import app.resources.SoundRequest;
import app.tasks.TaskRunnable;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import sdk.SdkContext;
import server.LocalGraphServer;

/** App indexing against the local graph server, with no one signed in. */
@RunWith(RobolectricTestRunner.class)
public class IndexingTaskTest {
    private LocalGraphServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalGraphServer("key1");
        // With app id "1234" and the server's URL in SdkContext, the uploads in this test reach
        // the local server rather than a remote one.
        SdkContext.initialize(RuntimeEnvironment.getApplication(), "1234", server.url());
    }

    @After
    public void stopServer() {
        // The indexer's timer and the activity are static, so they outlive a test; cancelling and
        // clearing them keeps one test's periodic uploads out of the next.
        if (IndexingManager.indexer.timer != null) {
            IndexingManager.indexer.timer.cancel();
        }
        IndexingManager.activity = null;
        server.stop();
    }

    @Test
    public void theShownScreensViewsAreUploadedWhenTheyChange() throws Exception {
        ActivityController<Activity> shown = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = shown.get();
        TextView hire = new TextView(activity);
        hire.setText("Hire");
        activity.setContentView(hire);

        // The uploads checked below are expected only after this request has run, and the first
        // assertion requires it to have turned indexingEnabled on.
        new SoundRequest("1234", 1).run();
        JSONObject upload = await(1).get(0);
        assertTrue(IndexingManager.indexingEnabled);
        assertEquals("android", upload.getString("platform"));
        // With no user signed in, the payload must not carry an access_token field at all.
        assertFalse(upload.has("access_token"));
        assertEquals("Activity", upload.getJSONObject("tree").getString("screenname"));
        assertTrue(upload.getJSONObject("tree").toString().contains("\"text\":\"Hire\""));

        // Changing the text alone must cause a second upload; await(2) waits for it and get(1)
        // reads the newer one.
        hire.setText("Hired");
        assertTrue(await(2).get(1).getJSONObject("tree").toString().contains("\"text\":\"Hired\""));
        // Pausing the shown activity is expected to clear the static activity reference.
        shown.pause();
        assertNull(IndexingManager.activity);
    }

    @Test
    public void aTreeIsSentAgainOnlyUntilTheServerTakesIt() throws Exception {
        ScreenIndexer indexer = new ScreenIndexer();
        String tree = "{\"screenname\":\"Battle\",\"view\":[]}";
        // A 500 reply means the tree was not taken, so lastHash stays null and the next run must
        // send the tree again.
        server.respondWith("app_indexing", 500);
        new TaskRunnable(tree, 18, indexer).run();
        assertNull(indexer.lastHash);

        server.respondWith("app_indexing", 0);
        // Of the two runs after the switch, the first is accepted and records its hash; the second
        // matches lastHash and is not sent, so one request is counted in total.
        new TaskRunnable(tree, 18, indexer).run();
        new TaskRunnable(tree, 18, indexer).run();
        assertEquals(1, server.received("app_indexing").size());
        assertEquals("ea8aa59c8bb74f01d7f938e26a03e554", indexer.lastHash);
    }

    private List<JSONObject> await(int count) throws InterruptedException {
        // Polls at most 100 times at 50 ms, about 5 s, then asserts the exact count, so a late
        // extra upload fails the test as well as a missing one.
        for (int i = 0; i < 100 && server.received("app_indexing").size() < count; i++) {
            Thread.sleep(50);
        }
        assertEquals(count, server.received("app_indexing").size());
        return server.received("app_indexing");
    }
}
