/*
 * Runnable working for a SyncManager: mode 0 takes the latest stored event, clears its saved retry
 * count, discards one database record and schedules a sync, while any other mode only schedules a
 * sync. Mode 0 stops quietly, without scheduling, when the config is inactive, no internet-capable
 * network exists, nothing is stored, the event does not match the config, or any step throws.
 * Reads and deletes both hold the ElementStore lock.
 */
package app.events;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import app.sdk.events.Dispatcher;

public final class RetryTask implements Runnable {

    public final SyncManager owner;

    public RetryTask(SyncManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Only run if config is set active
                if (!AppHost.config.active) {
                    return;
                }

                // Skip when no network with internet capability is available
                ConnectivityManager connectivityManager = NetworkMonitor.getConnectivityManager(owner.context);
                if (connectivityManager == null || !NetworkMonitor.isNetworkAvailable(connectivityManager)) {
                    return;
                }

                try {
                    String value;
                    ElementStore store = owner.elements;
                    synchronized (store) {
                        // Reading under the store's lock keeps this from interleaving with other
                        // code that synchronizes on the same store; null means nothing is stored.
                        value = store.store.readLatestValue();
                    }
                    if (value == null) {
                        return;
                    }

                    BaseEvent event = BaseEvent.parse(value);

                    // A non-matching event is left stored and no sync is scheduled.
                    if (!event.matches(AppHost.config)) {
                        return;
                    }

                    // Reset the stored retry count of this event
                    Context context = owner.context;
                    String id = Long.toString(event.getId());
                    // Mode 0 of getSharedPreferences is private mode, and the key joins "rc-" with
                    // the id, so event 42 uses "rc-42"; commit writes it synchronously before the
                    // record is discarded.
                    SharedPreferences preferences = context.getSharedPreferences("pref_retry_count", 0);
                    String key = "rc-" + id;
                    preferences.edit().remove(key).commit();

                    ElementStore lockedStore = owner.elements;
                    // The lock is released between reading the value and this delete, and
                    // Dispatcher.discardOne picks the row to remove.
                    synchronized (lockedStore) {
                        Dispatcher storage = lockedStore.store;
                        SQLiteDatabase database = null;
                        try {
                            // The storage target must be a DatabaseHelper, and the finally block
                            // closes the database even when the discard throws.
                            database = ((DatabaseHelper) storage.target).getWritableDatabase();
                            Dispatcher.discardOne(database);
                        } finally {
                            if (database != null) {
                                database.close();
                            }
                        }
                    }
                    // A sync is scheduled only after the discard succeeded.
                    owner.scheduleSync();
                } catch (Throwable t) {
                    // Any failure above is swallowed, so the run ends without scheduling a sync.
                    t.getMessage();
                }
            } break;

            default: {
                owner.scheduleSync();
            } break;
        }
    }
}
