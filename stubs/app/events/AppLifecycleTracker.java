// Stand-in: the attribution SDK's tracker singleton: its settings and log tag, foreground state and the direct send.
package app.events;

import android.app.Application;
import app.events.settings.TrackerSettings;
import java.io.IOException;
import logging.LogEntry;

public class AppLifecycleTracker {
    private static final AppLifecycleTracker INSTANCE = new AppTracker();
    public TrackerSettings settings = new TrackerSettings();
    public final LogEntry logEntry = new LogEntry(19, "AppLifecycleTracker");
    public Application application;
    public boolean started, paused;

    AppLifecycleTracker() {
    }

    public static AppLifecycleTracker getInstance() {
        return INSTANCE;
    }

    public void attach(Application application) {
        this.application = application;
        if (AppHost.instance != null) {
            settings = AppHost.instance.settings;
        }
    }

    public void start() {
        started = true;
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    /** Sends at once; throws when the server did not take it, so the caller queues it. */
    public static void sendEvent(AppLifecycleTracker tracker, EventRecord record) throws IOException {
        SyncManager.attachParams(record);
        if (!record.send(AppHost.instance)) {
            throw new IOException("event not sent");
        }
    }
}
