/*
 * Tests how an app set id is obtained. AppSetBridge asks Play services and, when they are
 * unavailable or return certain errors, falls back to the local MultiHolder client. That client
 * keeps the id and its creation and last-used times in the app_set_id_storage SharedPreferences.
 * Results arrive as Play Tasks completing on the client's thread, so await blocks on a latch for
 * up to five seconds before reading the outcome.
 */
package appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import app.appset.AppSetBridge;
import app.core.CallbackAdapter;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdTest {
    /**
     * 390 days in milliseconds: 390 × 86,400,000 = 33,696,000,000.
     */
    private static final long DAYS_390 = 33696000000L;
    private final Application app = RuntimeEnvironment.getApplication();

    /** The task's result, or its exception, once it completes on the client's thread. */
    private static Object await(Object task) throws InterruptedException {
        Task done = (Task) task;
        CountDownLatch latch = new CountDownLatch(1);
        // The latch counts down once the task completes, whether it succeeded or failed.
        done.addOnCompleteListener(t -> latch.countDown());
        // Fails the test if the task has not completed within five seconds, instead of hanging.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        return done.isSuccessful() ? done.getResult() : done.getException();
    }

    /** Play services answer 17 (unavailable) here, so the id comes from the local client, which stores it. */
    @Test
    public void bridgeFallsBackToTheLocalClientThatStoresTheId() throws Exception {
        long before = System.currentTimeMillis();
        AppSetIdInfo info = (AppSetIdInfo) await(new AppSetBridge(app).getAppSetIdInfo());
        assertEquals(1, info.getScope());
        // The id survives a UUID round trip unchanged, so it is stored in canonical UUID form.
        assertEquals(info.getId(), UUID.fromString(info.getId()).toString());
        SharedPreferences storage = app.getSharedPreferences("app_set_id_storage", 0);
        assertEquals(info.getId(), storage.getString("app_set_id", null));
        // Both timestamps are at least the time taken before the call, so this request wrote them.
        assertTrue(storage.getLong("app_set_id_last_used_time", -1L) >= before);
        assertTrue(storage.getLong("app_set_id_creation_time", -1L) >= before);
    }

    /** The stored id is kept while it was last used within 390 days, and replaced after. */
    @Test
    public void idIsReusedFor390DaysAfterItsLastUse() throws Exception {
        MultiHolder local = new MultiHolder(app);
        String id = ((AppSetIdInfo) await(local.getAppSetIdInfo())).getId();
        SharedPreferences storage = MultiHolder.getAppSetPreferences(app);
        // A last use of 390 days minus one minute ago is still inside the window, so the same id
        // comes back.
        storage.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - DAYS_390 + 60000L).commit();
        assertEquals(id, ((AppSetIdInfo) await(local.getAppSetIdInfo())).getId());
        // One minute past 390 days, the stored id is replaced by a new one.
        storage.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - DAYS_390 - 60000L).commit();
        assertNotEquals(id, ((AppSetIdInfo) await(local.getAppSetIdInfo())).getId());
    }

    /** A store that cannot be written fails the task: no id is handed out that was not kept. */
    @Test
    public void failedCommitFailsTheTask() throws Exception {
        SharedPreferences real = MultiHolder.getAppSetPreferences(app);
        // A proxy editor whose commit returns false. Every other method returns the proxy itself,
        // so chained puts keep working.
        SharedPreferences.Editor refusing = (SharedPreferences.Editor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SharedPreferences.Editor.class},
                (editor, method, args) -> method.getName().equals("commit") ? false : editor);
        // Preferences that read through to the real store but hand out the refusing editor from
        // edit().
        SharedPreferences readOnly = (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SharedPreferences.class},
                (prefs, method, args) -> method.getName().equals("edit") ? refusing : method.invoke(real, args));
        Context context = new ContextWrapper(app) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return readOnly;
            }
        };
        assertEquals("Failed to store the app set ID.",
                ((Exception) await(new MultiHolder(context).getAppSetIdInfo())).getMessage());
        // The real store has no id afterwards, so nothing was written through the proxy.
        assertFalse(real.contains("app_set_id"));
    }

    private static Task failed(int code) {
        // Wraps a status code in the app's ApiException inside an already-failed Task, which is
        // the kind of input the mapping inspects.
        return Tasks.forException(new app.api.ApiException(new Status(code, null, null, null)));
    }

    /** Play services' errors: 43001-43003 also go to the local client; 43000 and 15 fail with a message; others pass. */
    @Test
    public void playErrorsMapToTheLocalClientOrAMessage() throws Exception {
        CallbackAdapter mapping = new CallbackAdapter(0, new AppSetBridge(app));
        // 43002 is one of the codes that fall back, so the task yields an AppSetIdInfo from the
        // local client.
        assertTrue(await(mapping.then(failed(43002))) instanceof AppSetIdInfo);
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((Exception) await(mapping.then(failed(43000)))).getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((Exception) await(mapping.then(failed(15)))).getMessage());
        Task other = failed(8);
        // An unmapped code and a failure that is not an ApiException both come back as the very
        // same Task object.
        assertSame(other, mapping.then(other));
        Task notPlay = Tasks.forException(new IllegalStateException());
        assertSame(notPlay, mapping.then(notPlay));
    }
}
