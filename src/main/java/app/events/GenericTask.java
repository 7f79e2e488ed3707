/*
 * Runnable whose work is picked by mode, which each constructor fixes. Mode 0 counts an attempt on
 * a session-start event and starts a config fetch, mode 1 runs a callable and posts its result to
 * a listener through a Handler, mode 2 offers a named action with JSON arguments to handlers in
 * turn, and mode 3 posts a consent-success notification and may refresh privacy options. The three
 * Object slots hold different types in each mode, and run casts them back, so a slot's contents
 * must match the mode.
 */
package app.events;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.ump.ConsentInformation;

import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

import app.concurrent.ActionCallable;
import app.concurrent.ActionListener;
import app.consent.ActionHandler;
import app.consent.ConsentManager;
import app.consent.ConsentState;
import app.sdk.events.Dispatcher;
import app.util.Notifier;
import app.util.Strings;

public final class GenericTask implements Runnable {

    /**
     * Slot contents by mode: 0 holds dispatcher, host and data string; 1 holds Handler,
     * ActionCallable and ActionListener; 2 holds handlers, args text and action name; 3 holds
     * consent state, manager and listener.
     */
    public Object first;
    public Object second;
    public Object third;

    public GenericTask(Dispatcher task, AppHost obj, String data) {
        this.mode = 0;
        this.first = task;
        this.second = obj;
        this.third = data;
    }
    /**
     * The mode-1 constructor leaves all three slots null, so a caller must fill first, second and
     * third before run.
     */
    public GenericTask() {
        this.mode = 1;
    }

    public GenericTask(String action, String args, ActionHandler[] handlers) {
        this.mode = 2;
        this.third = action;
        this.second = args;
        this.first = handlers;
    }

    public GenericTask(ConsentManager manager,
                       ConsentInformation.OnConsentInfoUpdateSuccessListener listener,
                       ConsentState state) {
        this.mode = 3;
        this.second = manager;
        this.third = listener;
        this.first = state;
    }

    /**
     * Mode 3, or any value other than 0 to 2, takes the default branch of run.
     */
    public final int mode;

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                ((SessionStartEvent) ((Dispatcher) first).target).retryCount++;
                Application application = ((AppHost) second).application;
                // Wrapping this task lets a holder of the callback reach the three slots through
                // its target, as SignedResponseTask does to rebuild a retry with the same
                // dispatcher, host and data.
                Dispatcher callback = new Dispatcher(7, this);
                int fetchFlags = FetchTask.flags;
                try {
                    new ConfigFetcher(application, callback).fetch();
                } catch (Throwable t) {
                    int failedFlags = FetchTask.flags;
                }
            } break;

            case 1: {
                Object result = null;
                try {
                    result = ((ActionCallable) second).call();
                } catch (Exception e) {
                    // The listener receives null when the call fails
                }
                ActionListener listener = (ActionListener) third;
                ((Handler) first).post(new DispatchRunnable(10, listener, result, false));
            } break;

            case 2: {
                String action = (String) third;
                // A null or empty action name is logged and nothing else happens.
                if (TextUtils.isEmpty(action)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    break;
                }
                String argsText = (String) second;
                // Lowercasing with Locale.ROOT keeps the name independent of the device locale, so
                // "OPEN" always becomes "open".
                String name = action.toLowerCase(Locale.ROOT);
                JSONObject args;
                // Missing args become an empty object, while args that fail to parse end the run
                // before any handler is called.
                if (TextUtils.isEmpty(argsText)) {
                    args = new JSONObject();
                } else {
                    try {
                        args = new JSONObject(argsText);
                    } catch (JSONException e) {
                        Log.d("UserMessagingPlatform", "Action[" + name + "]: failed to parse args: " + argsText);
                        return;
                    }
                }
                ActionHandler[] handlers = (ActionHandler[]) first;
                Log.d("UserMessagingPlatform", "Action[" + name + "]: " + args.toString());
                // Stop at the first handler that reports the action as handled
                for (int i = 0; i < handlers.length; i++) {
                    ActionHandler handler = handlers[i];
                    // Each handler runs on its own executor, but get blocks until it finishes, so
                    // handlers run one at a time in array order; a true result stops the loop, and
                    // false or an exception moves on to the next.
                    FutureTask task = new FutureTask(new ActionCallable(handler, name, args));
                    handler.getExecutor().execute(task);
                    try {
                        if ((Boolean) task.get()) {
                            return;
                        }
                    } catch (ExecutionException e) {
                        // A handler that threw is logged with its cause, and the next handler is
                        // still tried.
                        Log.d("UserMessagingPlatform", Strings.concat("Failed to run Action[", name, "]: "), e.getCause());
                    } catch (InterruptedException e) {
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + name + "]: ", e);
                        // The interrupt stands, and no further handler is tried.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            } break;

            default: {
                ConsentManager manager = (ConsentManager) second;
                ConsentInformation.OnConsentInfoUpdateSuccessListener listener =
                    (ConsentInformation.OnConsentInfoUpdateSuccessListener) third;
                ConsentState state = (ConsentState) first;
                // The success listener is posted to the manager's handler, so it runs on that
                // thread later, while the privacy refresh below runs at once on this thread.
                Notifier notifier = new Notifier(17, listener);
                manager.handler.post(notifier);
                // A refresh happens for REQUIRED or UNKNOWN status and is skipped only for
                // NOT_REQUIRED.
                if (state.privacyOptionsRequirementStatus != ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                    manager.privacyOptions.refresh();
                }
            } break;
        }
    }
}
