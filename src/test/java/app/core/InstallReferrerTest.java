/*
 * Checks how the install-referrer callback turns the referrer client's answer into app-events
 * preferences. Each test connects a fresh ReferrerClient whose response code and referrer text
 * come from system properties. It then idles the main looper so the callback runs, and reads the
 * preferences file that the callback writes.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import app.referrer.ReferrerClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    /**
     * Robolectric's application; preferences read through it keep the writes made by earlier
     * connects in the same test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearReferrerSettings() {
        // Cleared so that a code or referrer set in one test cannot reach a later test in the same
        // JVM.
        System.clearProperty("installreferrer.response");
        System.clearProperty("installreferrer.referrer");
    }

    /** Connects a referrer client answering with the given code and referrer; the app-events preferences after. */
    private SharedPreferences connect(ReferrerClient client, String response, String referrer) {
        // The SDK context is initialized with app id "1" on every connect, before the referrer
        // properties are set and the client is started.
        sdk.SdkContext.initialize(app, "1", null);
        System.setProperty("installreferrer.response", response);
        System.setProperty("installreferrer.referrer", referrer);
        // The adapter gets the client as well, which is how the first test can see it closed after
        // the answer.
        client.startConnection(new CallbackAdapter(client, null));
        // The answer is delivered on the main looper, so idling it runs the callback before the
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        return app.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
    }

    /** A Facebook referrer is stored with the updated flag, and the client is closed. */
    @Test
    public void facebookReferrerIsStoredAndTheClientClosed() {
        ReferrerClient client = new ReferrerClient(app);
        SharedPreferences prefs = connect(client, "0", "utm_source=facebook&c=1");
        assertEquals("utm_source=facebook&c=1", prefs.getString("install_referrer", null));
        assertTrue(prefs.getBoolean("is_referrer_updated", false));
        assertTrue(client.closed);
    }

    /** Another referrer, or no support (2), only marks the update; unavailable (1) writes nothing. */
    @Test
    public void otherAnswersOnlyMarkTheUpdateOrWriteNothing() {
        // Code 1 leaves the file without even the updated flag.
        SharedPreferences prefs = connect(new ReferrerClient(app), "1", "utm_source=facebook");
        assertFalse(prefs.contains("is_referrer_updated"));
        connect(new ReferrerClient(app), "0", "utm_source=google");
        // Code 0 with a non-matching source sets only the flag, so install_referrer is still
        // absent.
        assertNull(prefs.getString("install_referrer", null));
        assertTrue(prefs.getBoolean("is_referrer_updated", false));
        // commit clears synchronously, so the size check below counts only what the code-2 connect
        // writes.
        prefs.edit().clear().commit();
        connect(new ReferrerClient(app), "2", "utm_source=facebook");
        // The single entry is the flag; install_referrer is not written even though the referrer's
        // source matches.
        assertEquals(1, prefs.getAll().size());
        assertTrue(prefs.getBoolean("is_referrer_updated", false));
    }
}
