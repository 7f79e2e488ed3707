/*
 * Runnable that, when run, first calls the target's removeSent with the stored timestamp if
 * clearFirst is true, then sets the target's inForeground flag and passes its current request key
 * and value to Dispatcher.
 */
package app.events;

import app.sdk.events.Dispatcher;

public final class FlushTask implements Runnable {
    public final Boolean clearFirst;
    public final long timestamp;
    public final ActivityCallbacks target;

    public FlushTask(ActivityCallbacks target, Boolean clearFirst, long timestamp) {
        this.target = target;
        this.clearFirst = clearFirst;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // clearFirst must be non-null, since it is unboxed here.
        if (this.clearFirst.booleanValue()) {
            this.target.removeSent(this.timestamp);
        }
        this.target.inForeground = true;
        Dispatcher.dispatch(this.target.request.key, this.target.request.value);
    }
}
