// Stand-in: the attribution SDK's core host: its settings, device ids, session callbacks, worker and event queue.
package app.events;

import android.app.Application;
import app.config.AdConfig;
import app.events.settings.TrackerSettings;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
        host.eventQueue.add(new SessionStartEvent(timestamp));
    }
}
