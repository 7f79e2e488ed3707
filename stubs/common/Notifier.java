// Stand-in: the attribution SDK's small runnables: kind 5 ends a successful queue send (the row goes, the next is sent).
package common;

import app.events.AppHost;
import app.events.RetryTask2;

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
            AppHost.instance.eventQueue.discardSent();
            task.pending.decrementAndGet();
            task.semaphore.release();
            AppHost.instance.eventQueue.scheduleSync();
        }
    }
}
