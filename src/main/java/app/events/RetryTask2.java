/*
 * Sends one event on a worker thread and reports the outcome. A success schedules a follow-up
 * Notifier on the shared executor, and a failure releases a semaphore permit.
 */
package app.events;

import common.Notifier;
import logging.LogEntry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

public final class RetryTask2 implements Runnable {
    public final Notifier executorHolder;
    public final BaseEvent event;
    public final String storedValue;
    public final ExecutorService executor;
    public final AtomicInteger pending;
    public final Semaphore semaphore;

    public RetryTask2(Notifier notifier, BaseEvent baseEvent, String storedValue, ExecutorService executorService, AtomicInteger counter, Semaphore semaphore) {
        executorHolder = notifier;
        event = baseEvent;
        this.storedValue = storedValue;
        executor = executorService;
        pending = counter;
        this.semaphore = semaphore;
    }

    public final void run() {
        boolean success;
        // The Notifier's target is cast to AppLifecycleTracker, so any other target type throws
        // ClassCastException before anything is sent.
        LogEntry logEntry = ((AppLifecycleTracker) executorHolder.target).logEntry;
        BaseEvent event = this.event;
        logEntry.getClass();
        // Any throwable from attaching params or sending is logged and counted as a failure, so
        // the permit is still released.
        try {
            SyncManager.attachParams(event);
            success = event.send(AppHost.instance);
        } catch (Throwable e2) {
            Logger.logError(e2);
            success = false;
        }

        if (success) {
            executor.execute(new Notifier(5, this));
        } else {
            semaphore.release();
        }
    }
}
