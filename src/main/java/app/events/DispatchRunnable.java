/*
 * Runs one of several queued operations chosen by kind, casting the two stored operands to the
 * types that branch needs. The branches cover one-time start-up of the host, event submission,
 * connection and account result handling, lifecycle replay, batched task draining, app set ID
 * lookup and script evaluation in a web view. Cases 2 and 3 share state through an o_2 holder:
 * case 3 stores the accessor and scopes in holder.c and holder.d, case 2 sets holder.e, and
 * whichever runs second can call resolveAuth. Case 8 rewrites first so that a re-posted instance
 * resumes with its next task.
 */
package app.events;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import app.events.settings.TrackerSettings;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 12 takes the web view branch.
     */
    public final int kind;
    /**
     * Not final because the case 8 loop replaces it with each task it polls from the queue.
     */
    public Object first;
    public final Object second;

    /**
     * Stores the kind and both operands; the type each operand must have is fixed by the casts in
     * the matching branch of run.
     */
    public DispatchRunnable(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the same three fields as the other constructor, with the arguments in a different
     * order.
     */
    public DispatchRunnable(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppHost host = (AppHost) second;
                AppHost target = (AppHost) first;
                Application targetApplication = target.application;
                Application application = host.application;
                // Start-up is skipped once host.initialized is true; it is set only as the last
                // step, so a run that throws leaves it false and a later run repeats the whole
                // sequence from the start.
                if (!host.initialized) {
                    try {
                        // Remembers whether this is the first launch after install.
                        boolean firstLaunch;
                        // The first run finds no flag, stores true and reports firstLaunch true;
                        // every later run reads true and reports false. Mode 0 opens the
                        // preferences file as private, and commit writes synchronously.
                        if (application.getSharedPreferences("singular-first-install", 0)
                                .getBoolean("wasOpenedAfterInstall", false)) {
                            firstLaunch = false;
                        } else {
                            SharedPreferences.Editor editor = application.getSharedPreferences("singular-first-install", 0)
                                    .edit();
                            editor.putBoolean("wasOpenedAfterInstall", true);
                            editor.commit();
                            firstLaunch = true;
                        }
                        target.firstLaunch = firstLaunch;
                        // Each getClass() call throws NullPointerException when settings is null,
                        // and the catch below logs it.
                        host.settings.getClass();
                        host.settings.getClass();
                        host.settings.getClass();
                        host.settings.getClass();
                        TrackerSettings settings = host.settings;
                        settings.getClass();
                        // With no static AppHost instance, data sharing is treated as not limited;
                        // otherwise the flag is unboxed from settings, which throws if it is null.
                        Boolean limitDataSharing = AppHost.instance != null ? settings.limitDataSharing.booleanValue() : false;
                        boolean targetFirstLaunch = target.firstLaunch;
                        target.deviceInfo = new DeviceInfo(targetApplication, limitDataSharing, targetFirstLaunch);
                        // The startup component is started before both cache loads read from it.
                        StartupComponent.getInstance().start();
                        ComponentCache cache = ComponentCache.getInstance();
                        cache.getClass();
                        cache.value = cache.load(StartupComponent.getInstance(), targetApplication);
                        ComponentCache checkedCache = ComponentCache.getInstance();
                        checkedCache.getClass();
                        // A second load decides the fallback: when it returns null,
                        // checkedCache.fallback is cleared.
                        if (checkedCache.load(StartupComponent.getInstance(), targetApplication) == null) {
                            target.settings.getClass();
                            checkedCache.fallback = null;
                        }
                        // The tracker is attached to the application before start is called.
                        AppTracker.getInstance().attach(application);
                        AppTracker.getInstance().start();
                        // Set just before initialized, so a host marked initialized has its
                        // callbacks in place.
                        target.callbacks = new ActivityCallbacks(target);
                        host.initialized = true;
                    } catch (Throwable e) {
                        // A failure is logged, and initialized stays false.
                        Logger.logError(e);
                    }
                }
                return;
            }
            case 1:
                ((AppHost) first).submit((Event) second);
                return;
            case 2: {
                i5.b_2 result = (i5.b_2) first;
                com.google.android.gms.common.api.internal.o_2 holder = (com.google.android.gms.common.api.internal.o_2) second;
                app.api.ApiClient client = holder.a;
                // Looks up the entry keyed by holder.b in holder.f.j; when none is found the
                // result is dropped and nothing else happens.
                com.google.android.gms.common.api.internal.m_2 resume = (com.google.android.gms.common.api.internal.m_2) holder.f.j.get(holder.b);
                if (resume != null) {
                    // Zero in result.b takes the success path; any other value is handed unchanged
                    // to resume.m.
                    if (result.b == 0) {
                        holder.e = true;
                        // When sign-in is required, resolveAuth runs here only if case 3 has
                        // already stored an accessor in holder.c; otherwise case 3 sees holder.e
                        // set and calls it later.
                        if (client.requiresSignIn()) {
                            if (holder.e) {
                                k5.f_2 account = holder.c;
                                if (account != null) {
                                    client.resolveAuth(account, holder.d);
                                }
                            }
                        } else {
                            try {
                                // Without sign-in no account is passed, only the client's scopes;
                                // a SecurityException is logged and reported to resume.m as new
                                // i5.b_2(10).
                                client.resolveAuth(null, client.getScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.setAccountName("Failed to get service from broker.");
                                resume.m(new i5.b_2(10), null);
                            }
                        }
                    } else {
                        resume.m(result, null);
                    }
                }
                return;
            }
            case 3: {
                com.google.android.gms.common.api.internal.u_2 coordinator = (com.google.android.gms.common.api.internal.u_2) second;
                a6.g response = (a6.g) first;
                // Both response.b and then the account response's own result must be zero to
                // proceed; the first non-zero one is passed to coordinator.h.b.
                i5.b_2 connectionResult = response.b;
                if (connectionResult.b == 0) {
                    k5.o_2 accountResponse = response.c;
                    k5.s_2.c(accountResponse);
                    connectionResult = accountResponse.c;
                    if (connectionResult.b == 0) {
                        com.google.android.gms.common.api.internal.o_2 holder = coordinator.h;
                        IBinder binder = accountResponse.b;
                        k5.f_2 accessor = null;
                        if (binder != null) {
                            // queryLocalInterface returns the implementation directly when the
                            // binder lives in this process; otherwise a k5.e0_2 is built from the
                            // binder and the same descriptor.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (localInterface instanceof k5.f_2) {
                                accessor = (k5.f_2) localInterface;
                            } else {
                                accessor = new k5.e0_2(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                            }
                        }
                        Set scopes = coordinator.e;
                        holder.getClass();
                        // A null binder or null scopes takes the else branch, which reports new
                        // i5.b_2(4) to the holder.
                        if (accessor != null && scopes != null) {
                            holder.c = accessor;
                            holder.d = scopes;
                            // holder.e is set by case 2, so resolveAuth runs here only if that
                            // branch already ran; otherwise case 2 picks up holder.c and holder.d
                            // when it runs.
                            if (holder.e) {
                                holder.a.resolveAuth(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                    new Exception());
                            holder.b(new i5.b_2(4));
                        }
                    } else {
                        String resultText = String.valueOf(connectionResult);
                        int capacity = resultText.length() + 48;
                        Log.wtf("SignInCoordinator",
                                j4.a_2.n(new StringBuilder(capacity), "Sign-in succeeded with resolve account failure: ",
                                resultText), new Exception());
                        coordinator.h.b(connectionResult);
                    }
                } else {
                    coordinator.h.b(connectionResult);
                }
                // Called on every path, after the result has been routed to the holder.
                coordinator.g.l();
                return;
            }
            case 4: {
                LifecycleCallback handler = (LifecycleCallback) first;
                com.google.android.gms.common.api.internal.x_2 state = (com.google.android.gms.common.api.internal.x_2) second;
                // Replays the lifecycle events the callback has missed.
                if (state.b > 0) {
                    // onCreate gets the bundle stored under TaskOnStopCallback, or null without
                    // saved state. Example: state.b of 3 calls onCreate, onStart and onResume but
                    // neither onStop nor onDestroy.
                    Bundle saved = state.c;
                    handler.onCreate(saved != null ? saved.getBundle("TaskOnStopCallback") : null);
                }
                if (state.b >= 2) {
                    handler.onStart();
                }
                if (state.b >= 3) {
                    handler.onResume();
                }
                if (state.b >= 4) {
                    handler.onStop();
                }
                if (state.b >= 5) {
                    handler.onDestroy();
                }
                return;
            }
            case 5: {
                LifecycleCallback handler = (LifecycleCallback) first;
                com.google.android.gms.common.api.internal.y_2 state = (com.google.android.gms.common.api.internal.y_2) second;
                // Same replay as case 4, driven by state.U with the saved bundle in state.V.
                if (state.U > 0) {
                    Bundle saved = state.V;
                    handler.onCreate(saved != null ? saved.getBundle("TaskOnStopCallback") : null);
                }
                if (state.U >= 2) {
                    handler.onStart();
                }
                if (state.U >= 3) {
                    handler.onResume();
                }
                if (state.U >= 4) {
                    handler.onStop();
                }
                if (state.U >= 5) {
                    handler.onDestroy();
                }
                return;
            }
            case 6:
                ((i7.f_2) first).B((j7.c_2) second);
                return;
            case 7:
                ((k.e_2) second).b.onMessageChannelReady((Bundle) first);
                return;
            case 8: {
                n7.h_2 queue = (n7.h_2) second;
                i7.r_2 current = queue.c;
                // Once count reaches 16, the loop goes on only while current.n() returns false; an
                // empty queue ends it at any point.
                int count = 0;
                do {
                    // A throwing task is passed to i7.x_2.j and does not stop the loop.
                    try {
                        ((Runnable) first).run();
                    } catch (Throwable e) {
                        i7.x_2.j(e, kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
                    }
                    Runnable next = queue.o();
                    if (next == null) {
                        return;
                    }
                    // first now holds a task not yet run, so the instance handed back below
                    // resumes with it.
                    first = next;
                } while (++count < 16 || !current.n());
                // After a batch, hands the rest back so other work can run.
                current.j(queue, this);
                return;
            }
            // Kind 9 does nothing.
            case 9:
                break;
            case 10:
                ((t2.c_2) first).accept(second);
                break;
            case 11: {
                appset.MultiHolder client = (appset.MultiHolder) first;
                TaskCompletionSource<AppSetIdInfo> source = (TaskCompletionSource<AppSetIdInfo>) second;
                Context context = (Context) client.first;
                SharedPreferences storage = appset.MultiHolder.getAppSetPreferences(context);
                String appSetId = storage.getString("app_set_id", null);
                long lastUsedTimeMs = appset.MultiHolder.getAppSetPreferences(context).getLong("app_set_id_last_used_time", -1L);
                // The stored ID is reused only if it exists and the current time is no later than
                // last use plus the fixed window; a missing time (-1) keeps expirationTime at -1,
                // which any current time exceeds, so a new ID is made.
                long expirationTime = lastUsedTimeMs == -1L ? -1L : lastUsedTimeMs + 33696000000L;
                if (appSetId != null && System.currentTimeMillis() <= expirationTime) {
                    try {
                        // Reuse refreshes the last-used time; if that fails, the task fails
                        // instead of returning the ID.
                        appset.MultiHolder.recordLastUsedTime(context);
                    } catch (appset.AppSetIdException e) {
                        source.setException(e);
                        return;
                    }
                } else {
                    // A new random UUID replaces any stored ID; the last-used and creation times
                    // are written only after the ID commit succeeds.
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // Each failed commit is logged with the package name and thrown, then
                        // caught below and set as the task's exception, and the method returns
                        // without a result.
                        if (context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", appSetId).commit()) {
                            appset.MultiHolder.recordLastUsedTime(context);
                            SharedPreferences versionStorage = context.getSharedPreferences("app_set_id_storage", 0);
                            long nowMs = System.currentTimeMillis();
                            if (!versionStorage.edit().putLong("app_set_id_creation_time", nowMs).commit()) {
                                String packageName = String.valueOf(context.getPackageName());
                                Log.e("AppSet",
                                        packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName)
                                        : new String("Failed to store app set ID creation time for App "));
                                throw new appset.AppSetIdException("Failed to store the app set ID creation time.");
                            }
                        } else {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName)
                                    : new String("Failed to store app set ID generated for App "));
                            throw new appset.AppSetIdException("Failed to store the app set ID.");
                        }
                    } catch (appset.AppSetIdException e) {
                        source.setException(e);
                        return;
                    }
                }
                // Both the reuse and the new-ID paths end here with the chosen ID.
                source.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            }
            case 12: {
                w5.j_2 refHolder = (w5.j_2) first;
                w5.h_2 listener = (w5.h_2) second;
                AtomicReference ref = refHolder.d;
                // Throws NullPointerException before listener.a is called if refHolder.d is null.
                Objects.requireNonNull(ref);
                listener.a(new o.d1_2(9, ref), new e4.b0_2(27));
                return;
            }
            default: {
                // Reached for any kind not matched above; first must be a web view and second the
                // script text.
                WebView webView = (w5.n_2) first;
                String script = (String) second;
                boolean supported;
                // Probes once whether evaluateJavascript can be used.
                synchronized (w5.y_2.class) {
                    // w5.y_2.a caches the probe result for the whole process; the lock on
                    // w5.y_2.class keeps concurrent runs from probing twice, and an
                    // IllegalStateException marks evaluation unsupported.
                    if (w5.y_2.a == null) {
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            w5.y_2.a = Boolean.TRUE;
                        } catch (IllegalStateException e) {
                            w5.y_2.a = Boolean.FALSE;
                        }
                    }
                    supported = w5.y_2.a;
                }
                // Without support, the script runs through loadUrl with a javascript: prefix.
                if (supported) {
                    webView.evaluateJavascript(script, null);
                } else {
                    webView.loadUrl("javascript:".concat(script));
                }
                return;
            }
        }
    }
}
