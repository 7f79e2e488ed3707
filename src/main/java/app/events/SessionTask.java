/*
 * Runs one of two session jobs, chosen by type. Type 0 records an app pause: it saves the session
 * id, pause time and sequence to shared preferences, marks the callbacks as backgrounded, pauses
 * the tracker and unregisters the network callback. Any other type gathers install referrers at
 * start-up: it reads a preinstall referrer from content providers, starts two asynchronous
 * referrer lookups that share a latch, waits up to three seconds, then calls
 * AppHost.onInitComplete with the stored timestamp.
 */
package app.events;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Build;

import app.sdk.events.ConnectionCallback;
import app.sdk.events.Dispatcher;
import app.tracker.SamsungReferrerHandler;
import app.tracker.TrackerDataReader;
import appset.MultiHolder;
import common.ApiCompat;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class SessionTask implements Runnable {
    /**
     * 0 selects the pause path, and every other value selects the referrer path.
     */
    public final int type;
    /**
     * Holds an ActivityCallbacks for type 0 and an AppHost otherwise. The wrong type throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * The pause time for type 0, and the value passed to onInitComplete otherwise.
     */
    public final long timestamp;

    public SessionTask(Object target, long time, int type) {
        this.type = type;
        this.target = target;
        this.timestamp = time;
    }

    public final void run() {
        switch (type) {
            case 0:
                ActivityCallbacks activityCallbacks = (ActivityCallbacks) target;
                AppHost appHost = activityCallbacks.host;
                // Set before saving, so the stored lastSessionPauseTime equals timestamp.
                activityCallbacks.lastPauseTime = timestamp;
                SharedPreferences sharedPreferences = null;
                try {
                    // Mode 0 is private access, and commit writes synchronously on this thread. A
                    // failure is only logged, so the pause still goes ahead.
                    sharedPreferences = appHost.application.getSharedPreferences("singular-pref-session", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putLong("id", activityCallbacks.sessionId);
                    edit.putLong("lastSessionPauseTime", activityCallbacks.lastPauseTime);
                    edit.putLong("seq", activityCallbacks.sequence);
                    edit.commit();
                } catch (Throwable th) {
                    Logger.logError(th);
                }
                // These steps run whether or not the preferences were saved.
                activityCallbacks.inForeground = false;
                AppLifecycleTracker.getInstance().pause();
                ConnectivityManager connectivityManager = NetworkMonitor.getConnectivityManager(appHost.application);
                // The static callback is cleared even when unregistering throws, so a repeated
                // pause does not try to unregister it again.
                if (connectivityManager != null) {
                    ConnectivityManager.NetworkCallback callback = NetworkMonitor.callback;
                    if (callback != null) {
                        try {
                            connectivityManager.unregisterNetworkCallback(callback);
                        } catch (Throwable th) {
                            Logger.logError(th);
                        }
                        NetworkMonitor.callback = null;
                    }
                }
                AppHost.instance.config.getClass();
                return;
            default:
                AppHost appHost2 = (AppHost) target;
                Application application = appHost2.application;
                // With no AppHost instance, nothing runs at all, not even onInitComplete.
                if (AppHost.instance != null) {
                    // When fetchReferrers is false, the else branch completes init at once with no
                    // referrer lookups.
                    if (appHost2.fetchReferrers) {
                        if (application == null) {
                            appHost2.pendingData = null;
                        } else {
                            AppHost.instance.config.getClass();
                            appHost2.pendingData = null;
                        }
                        if (application != null) {
                            HashMap map = new HashMap();
                            String str;
                            try {
                                // From API 33 the query takes the flags object from ApiCompat;
                                // older levels use the int overload. Both look for providers that
                                // answer the preinstall read-permission intent.
                                List<ResolveInfo> queryIntentContentProviders = Build.VERSION.SDK_INT >= 33 ? application.getPackageManager().queryIntentContentProviders(new Intent("com.singular.preinstall.READ_PERMISSION_SINGULAR"), ApiCompat.resolveInfoFlags()) : application.getPackageManager().queryIntentContentProviders(new Intent("com.singular.preinstall.READ_PERMISSION_SINGULAR"), 131072);
                                ArrayList arrayList = new ArrayList();
                                Iterator<ResolveInfo> it = queryIntentContentProviders.iterator();
                                while (it.hasNext()) {
                                    ResolveInfo next = it.next();
                                    // A provider counts only if its package is granted the
                                    // install-packages permission, and an empty referrer from it
                                    // is skipped.
                                    if (application.getPackageManager().checkPermission("android.permission.INSTALL_PACKAGES", next.providerInfo.packageName) == 0) {
                                        String referrer = TrackerDataReader.readEncryptedTrackerData(application, next);
                                        if (!Logger.isEmpty(referrer)) {
                                            arrayList.add(referrer);
                                        }
                                    }
                                }
                                // When several providers answer, only the first non-empty referrer
                                // in query order is kept. With none, str stays null.
                                if (!arrayList.isEmpty()) {
                                    arrayList.toString();
                                    str = (String) arrayList.get(0);
                                } else {
                                    str = null;
                                }
                            } catch (Throwable th2) {
                                // Any failure while querying or reading leaves no preinstall
                                // referrer.
                                Logger.logError(th2);
                                str = null;
                            }
                            // The value is put into a map under dt_referrer and then read back
                            // from that key into preinstallReferrer.
                            if (str != null) {
                                map.put("dt_referrer", str);
                                if (map.containsKey("dt_referrer")) {
                                    appHost2.preinstallReferrer = map.get("dt_referrer").toString();
                                }
                            }
                        }
                        // Captured before either lookup starts and passed to ResponseData.
                        long currentTime = Logger.clock.now();
                        // Counted down once by each install referrer source
                        CountDownLatch countDownLatch = new CountDownLatch(2);
                        ResponseData responseData = new ResponseData(appHost2, countDownLatch, currentTime);
                        try {
                            // A null application throws into the catch below, which only logs it,
                            // and the method carries on.
                            if (application == null) {
                                throw new IllegalArgumentException("Please provide a valid Context.");
                            }
                            o3.b_2 referrerClient = new o3.b_2(application);
                            referrerClient.d(new ConnectionCallback(referrerClient, responseData, application, 3));
                        } catch (Throwable th3) {
                            Logger.logError(th3);
                        }
                        // The latch is also handed to this dispatcher's holder, together with
                        // appHost2.
                        Dispatcher dispatcher = new Dispatcher(13, new MultiHolder(appHost2, 6, countDownLatch));
                        SamsungReferrerHandler referrerHandler = new SamsungReferrerHandler(application, dispatcher);
                        // The reflective client is built, its listener class loaded, a proxy
                        // created and startConnection called, in that order. Each step runs only
                        // if the one before it produced a value.
                        if (application == null) {
                            dispatcher.setSamsungParams(null);
                        } else {
                            Object client;
                            try {
                                Class[] parameterTypes = {Context.class};
                                Object[] arguments = {application};
                                // The class is looked up by name, so if it is absent at run time
                                // the result is only a null client, not a link error.
                                Method method = Class.forName("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient").getMethod("newBuilder", parameterTypes);
                                // newBuilder is static, so it is invoked with a null receiver. Its
                                // result is passed to Reflection.invokeMethod with the name build.
                                client = Reflection.invokeMethod(method == null ? null : method.invoke(null, arguments), "build", null);
                            } catch (Throwable th4) {
                                th4.getMessage();
                                client = null;
                            }
                            referrerHandler.client = client;
                            if (client == null) {
                                dispatcher.setSamsungParams(null);
                            } else {
                                Class cls;
                                try {
                                    cls = Class.forName("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener");
                                } catch (Exception e) {
                                    e.getMessage();
                                    cls = null;
                                }
                                if (cls == null) {
                                    dispatcher.setSamsungParams(null);
                                } else {
                                    Object newProxyInstance;
                                    try {
                                        // The proxy implements the listener interface and sends
                                        // every callback to referrerHandler as its
                                        // InvocationHandler.
                                        newProxyInstance = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, referrerHandler);
                                    } catch (Exception e) {
                                        e.getMessage();
                                        newProxyInstance = null;
                                    }
                                    if (newProxyInstance == null) {
                                        dispatcher.setSamsungParams(null);
                                    } else {
                                        try {
                                            // A throw here hands the dispatcher null params, as
                                            // the other failures do.
                                            Reflection.invokeMethod(referrerHandler.client, "startConnection", new Class[]{cls}, newProxyInstance);
                                        } catch (Exception e) {
                                            e.getMessage();
                                            dispatcher.setSamsungParams(null);
                                        }
                                    }
                                }
                            }
                        }
                        try {
                            // Waits at most three seconds and ignores the boolean result, so a
                            // timeout and two finished sources are treated alike. An interrupt is
                            // logged, and init still completes.
                            countDownLatch.await(3L, TimeUnit.SECONDS);
                        } catch (InterruptedException e2) {
                            Logger.logError(e2);
                        }
                        AppHost.onInitComplete(timestamp);
                    } else {
                        AppHost.onInitComplete(timestamp);
                    }
                }
                return;
        }
    }
}
