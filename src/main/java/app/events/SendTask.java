/*
 * Handles one event record, either sending it at once through AppLifecycleTracker or adding it to
 * the shared AppHost event queue.
 */
package app.events;

public final class SendTask implements Runnable {
    public final EventRecord event;
    public final boolean immediate;
    public final boolean skipRetry;
    public final AppLifecycleTracker owner;

    public SendTask(AppLifecycleTracker appLifecycleTracker, EventRecord eventRecord, boolean immediate, boolean skipRetry) {
        owner = appLifecycleTracker;
        event = eventRecord;
        this.immediate = immediate;
        this.skipRetry = skipRetry;
    }

    public final void run() {
        EventRecord request = event;
        request.prepare();
        AppLifecycleTracker owner = this.owner;
        // Only an immediate, valid record is sent directly. If that send throws, the record is
        // queued for later unless skipRetry is set, in which case it is dropped.
        if (this.immediate && request.isValid()) {
            try {
                AppLifecycleTracker.sendEvent(owner, request);
                return;
            } catch (Throwable th) {
                th.getMessage();
                if (!this.skipRetry) {
                    owner.settings.getClass();
                    AppHost.instance.eventQueue.add(request);
                    return;
                }
                return;
            }
        }
        // Records that are not immediate, or not valid, always end up on the queue.
        request.isValid();
        owner.settings.getClass();
        AppHost.instance.eventQueue.add(request);
    }
}
