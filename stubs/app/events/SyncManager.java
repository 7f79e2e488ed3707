// Stand-in: the attribution SDK's queue sender: events wait in an SQLite queue and are sent oldest first on its worker.
package app.events;

import android.content.Context;
import app.sdk.events.Dispatcher;
import common.Notifier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

public final class SyncManager {
    public static int flags;
    public final Context context;
    public final ElementStore elements = new ElementStore();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public SyncManager(Context context) {
        this.context = context;
        elements.store = new Dispatcher(0, new DatabaseHelper(context, "singular-queue.db", null, 1));
    }

    /** The device parameters and the batch send id go on every request. */
    public static void attachParams(BaseEvent event) {
        DeviceIdTracker params = new DeviceIdTracker();
        params.addTrackingParams(AppHost.instance, false);
        event.putAll(params);
        SendIdManager ids = new SendIdManager();
        ids.context = AppHost.instance.application;
        event.putChecked("sendId", String.valueOf(ids.nextSendId()));
    }

    public void add(BaseEvent event) {
        try {
            elements.addElement(event.toString());
        } catch (Exception e) {
            Logger.logError(e);
        }
        scheduleSync();
    }

    /** Sends the oldest queued event; a success removes it and goes on, a failure counts a retry. */
    public void scheduleSync() {
        executor.execute(() -> {
            String value;
            synchronized (elements) {
                value = elements.store.readLatestValue();
            }
            if (value == null) {
                return;
            }
            try {
                BaseEvent event = BaseEvent.parse(value);
                Semaphore failed = new Semaphore(0);
                new RetryTask2(new Notifier(0, AppLifecycleTracker.getInstance()), event, value, executor,
                        new AtomicInteger(1), failed).run();
                // a success queues Notifier kind 5 behind this task; a failure releases the semaphore at once
                if (failed.availablePermits() > 0) {
                    String key = "rc-" + event.getId();
                    android.content.SharedPreferences prefs = context.getSharedPreferences("pref_retry_count", 0);
                    prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).commit();
                    new RetryTask(this, 0).run();
                }
            } catch (Exception e) {
                Logger.logError(e);
            }
        });
    }

    /** Removes the event that readLatestValue gave. */
    public void discardSent() {
        synchronized (elements) {
            Dispatcher.discardOne(((DatabaseHelper) elements.store.target).getWritableDatabase());
        }
    }
}
