// Stand-in: the attribution SDK's core host: its settings, device ids, session callbacks, worker and event queue.
package app.events;

import android.app.Application;
import app.config.AdConfig;
import app.events.settings.TrackerSettings;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONObject;

public final class AppHost {
    public static AppHost instance;
    public static RemoteConfig config = new RemoteConfig();
    public final Application application;
    public final TrackerSettings settings;
    public boolean initialized, firstLaunch, fetchReferrers, ready;
    public DeviceInfo deviceInfo;
    public ActivityCallbacks callbacks;
    public Object pendingData;
    public String preinstallReferrer;
    public SessionSettings sessionSettings;
    public AdConfig adConfig = new AdConfig();
    public final SyncManager eventQueue;
    /** Samsung install-referrer parameters, set by MultiHolder kind 6. */
    public Map samsungParams;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public AppHost(Application application, TrackerSettings settings) {
        this.application = application;
        this.settings = settings;
        this.eventQueue = new SyncManager(application);
    }

    /**
     * The SDK's start: the host is set before anything runs, then its worker does the init (DispatchRunnable kind 0)
     * and collects the install referrers, which completes the init.
     */
    public static void init(Application application, TrackerSettings settings) {
        AppHost host = new AppHost(application, settings);
        instance = host;
        host.fetchReferrers = true;
        host.send(new DispatchRunnable(host, 0, host));
        host.send(new SessionTask(host, Logger.clock.now(), 1));
    }

    /** The SDK's public event call: the worker submits it (DispatchRunnable kind 1). */
    public static void event(String name, JSONObject attributes) {
        instance.send(new DispatchRunnable(1, instance, new Event(name, attributes), false));
    }

    /** Runs a task on the SDK's single worker thread. */
    public void send(Runnable task) {
        worker.execute(task);
    }

    /** A public event becomes an EventRecord that is sent now or queued. */
    public void submit(Event event) {
        EventRecord record = new EventRecord(Logger.clock.now());
        record.putChecked("n", event.name);
        record.putChecked("e", String.valueOf(event.attributes));
        new SendTask(AppLifecycleTracker.getInstance(), record, true, false).run();
    }

    /** The licence data goes to the server as an event. */
    public void deliver(ResponseData response) {
        EventRecord record = new EventRecord(Logger.clock.now());
        record.putChecked("n", "licence_data");
        record.putChecked("e", response.json);
        eventQueue.add(record);
    }

    /** Init is done: the host is ready with its device ids, the network is watched and the session starts. */
    public static void onInitComplete(long timestamp) {
        AppHost host = instance;
        host.ready = true;
        host.sessionSettings = host.deviceInfo;
        NetworkMonitor.registerCallback(host.application, host.eventQueue);
        host.callbacks.removeSent(timestamp);
    }
}
