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
    /** The batch send ids; its store keeps each event the server took until its queue row is gone. */
    public final SendIdManager ids = new SendIdManager();
    /** A send is under way on the worker; its success's follow-up (Notifier kind 5) reads the next row. */
    public boolean sending;

    public SyncManager(Context context) {
        this.context = context;
        // the queue and the sent-events store both have a table named events, so each has its own file
        elements.store = new Dispatcher(0, new DatabaseHelper(context, "singular-queue.db", null, 1));
        ids.context = context;
        ids.eventStore = new EventDatabase(context, "singular-sent.db", null, 1);
    }

    /** The device parameters and the batch send id go on every request. */
    public static void attachParams(BaseEvent event) {
        DeviceIdTracker params = new DeviceIdTracker();
        params.addTrackingParams(AppHost.instance, false);
        event.putAll(params);
        event.putChecked("sendId", String.valueOf(AppHost.instance.eventQueue.ids.nextSendId()));
    }

    public void add(BaseEvent event) {
        event.prepare();
        try {
            elements.addElement(event.toString());
        } catch (Exception e) {
            Logger.logError(e);
        }
        scheduleSync();
    }

    /** Sends the oldest queued event, one at a time; a success removes it and goes on, a failure counts a retry. */
    public void scheduleSync() {
        executor.execute(() -> {
            if (sending) {
                return;
            }
            String value;
            synchronized (elements) {
                value = elements.store.readLatestValue();
            }
            if (value == null) {
                return;
            }
            try {
                BaseEvent event = BaseEvent.parse(value);
                // the server took it before its row could go: it is not sent twice
                if (ids.eventStore.hasEvent(String.valueOf(event.getId()))) {
                    discardSent(String.valueOf(event.getId()));
                    scheduleSync();
                    return;
                }
                Semaphore failed = new Semaphore(0);
                sending = true;
                new RetryTask2(new Notifier(0, AppLifecycleTracker.getInstance()), event, value, executor,
                        new AtomicInteger(1), failed).run();
                // a success queues Notifier kind 5 behind this task; a failure releases the semaphore at once
                if (failed.availablePermits() > 0) {
                    sending = false;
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

    /** Removes the sent event, which readLatestValue gave, from the queue, then from the sent-events store. */
    public void discardSent(String id) throws java.io.IOException {
        synchronized (elements) {
            Dispatcher.discardOne(((DatabaseHelper) elements.store.target).getWritableDatabase());
        }
        ids.eventStore.removeEvent(id);
    }
}
