/*
 * Checks, under Robolectric, how consent-form events are routed. DispatchRunnable kind 12 fills an
 * AtomicReference with a loaded form, CallbackAdapter kind 0 turns a load failure into a
 * dismissal, and kind 13 evaluates script in a view. GenericTask passes WebView actions to
 * handlers and relays consent-info updates. Work posted to the main looper only becomes visible
 * after the looper is idled with shadowOf, so every assertion on posted work follows an idle()
 * call.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.concurrent.ActionCallable;
import app.concurrent.ActionListener;
import app.consent.ActionHandler;
import app.consent.ConsentManager;
import app.consent.ConsentState;
import app.core.CallbackAdapter;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.FormError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentFormTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The loaded form lands in its holder, a failed load reaches the dismissed listener, script runs in its view. */
    @Test
    public void formLoadsIntoItsHolderAndAFailedLoadIsADismissal() {
        AtomicReference<ConsentForm> form = new AtomicReference<>();
        // The runnable is run directly on the test thread, and the next line shows that run()
        // itself sets the form with no looper idle.
        new DispatchRunnable(12, new w5.j_2(form), new w5.h_2(app), false).run();
        assertNotNull(form.get());
        List<FormError> dismissed = new ArrayList<>();
        ConsentForm.OnConsentFormDismissedListener listener = dismissed::add;
        // Error code 2 reaches the dismissed listener unchanged, which is why the first recorded
        // error carries code 2.
        new CallbackAdapter(0, listener).onConsentFormLoadFailure(new FormError(2, "No form"));
        assertEquals(2, dismissed.get(0).code);
        w5.n_2 formView = new w5.n_2(app);
        // The string is given to the view as JavaScript, and Robolectric's shadow records the last
        // script evaluated, which is how the call is observed.
        new DispatchRunnable(13, formView, "consent.show()", false).run();
        assertEquals("consent.show()", shadowOf(formView).getLastEvaluatedJavascript());
    }

    /**
     * Builds a recording handler: each handle call appends "action args" to calls and returns
     * takes, so a test can see which handlers were reached and in what order.
     */
    private static ActionHandler handler(Executor executor, List<String> calls, boolean takes) {
        return new ActionHandler() {
            @Override
            public Executor getExecutor() {
                return executor;
            }

            @Override
            public boolean handle(String action, JSONObject args) {
                calls.add(action + " " + args);
                return takes;
            }
        };
    }

    /** A WebView action goes, lowercased with its JSON args, to each handler in turn until one takes it. */
    @Test
    public void actionGoesToHandlersInTurnUntilOneTakesIt() {
        List<String> calls = new ArrayList<>();
        // The first handler declines and runs on its own executor, and the second accepts the
        // action. calls then holds exactly two entries, which shows dispatch stops once a handler
        // returns true.
        ActionHandler[] handlers = {handler(Executors.newSingleThreadExecutor(), calls, false),
                handler(Runnable::run, calls, true), handler(Runnable::run, calls, true)};
        // "Dismiss" is lowercased to "dismiss" before dispatch, and the parsed args print back as
        // {"a":1}.
        new GenericTask("Dismiss", "{\"a\":1}", handlers).run();
        assertEquals(Arrays.asList("dismiss {\"a\":1}", "dismiss {\"a\":1}"), calls);
        calls.clear();
        // Malformed JSON and an empty action name both end without any handler being called.
        new GenericTask("dismiss", "{bad", handlers).run();
        new GenericTask("", "{}", handlers).run();
        assertTrue(calls.isEmpty());
        // Mode 1 runs one action call and posts its result to the listener on the handler.
        GenericTask reply = new GenericTask();
        List<Object> replies = new ArrayList<>();
        reply.first = new Handler(Looper.getMainLooper());
        reply.second = new ActionCallable(handlers[1], "Close", new JSONObject());
        reply.third = (ActionListener) replies::add;
        reply.run();
        // The result is posted to the main looper, so replies stays empty until the looper is
        // idled here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Close {}"), calls);
        // true is the second handler's return value, delivered as the listener's only reply.
        assertEquals(Arrays.asList(true), replies);
    }

    /** Info updated: the listener runs on the main handler, and privacy options refresh unless not required. */
    @Test
    public void infoUpdatedNotifiesAndRefreshesPrivacyOptions() {
        ConsentState state = new ConsentState();
        ConsentManager manager = new ConsentManager(state);
        int[] updates = {0};
        state.privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.REQUIRED;
        // The update callback is posted rather than run inline, so the count stays 0 until the
        // main looper is idled.
        new GenericTask(manager, () -> updates[0]++, state).run();
        assertEquals(0, updates[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, updates[0]);
        assertEquals(PrivacyOptionsRequirementStatus.REQUIRED, manager.privacyOptionsStatus);
        // With NOT_REQUIRED the listener still fires, but manager.privacyOptionsStatus keeps its
        // earlier REQUIRED value, so no refresh happens for this status.
        state.privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        new GenericTask(manager, () -> updates[0]++, state).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, updates[0]);
        assertEquals(PrivacyOptionsRequirementStatus.REQUIRED, manager.privacyOptionsStatus);
    }
}
