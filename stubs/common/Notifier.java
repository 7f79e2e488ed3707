// Stand-in: the attribution SDK's small runnables: kind 5 ends a successful queue send (the row goes, the next is sent).
package common;

import app.events.AppHost;
import app.events.Logger;
import app.events.RetryTask2;
import app.events.SyncManager;
import java.io.IOException;

/**
 * Any kind but 5 does nothing; for kind 5 an IOException is only logged and the slot is still
 * released.
 */
public final class Notifier implements Runnable {
    public final int kind;
    public final Object target;

    public Notifier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 5) {
            RetryTask2 task = (RetryTask2) target;
            SyncManager queue = AppHost.instance.eventQueue;
            String id = String.valueOf(task.event.getId());
            try {
                queue.ids.eventStore.insertEvent(id, task.event.get("sendId"));
                queue.discardSent(id);
            } catch (IOException e) {
                Logger.logError(e);
            }
            task.pending.decrementAndGet();
            task.semaphore.release();
            queue.sending = false;
            queue.scheduleSync();
        }
    }
}
