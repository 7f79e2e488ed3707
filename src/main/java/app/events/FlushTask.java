package app.events;

public final class FlushTask implements Runnable {
    public final Boolean clearFirst;
    public final long timestamp;
    public final BatchSender target;

    public FlushTask(BatchSender target, Boolean clearFirst, long timestamp) {
        this.target = target;
        this.clearFirst = clearFirst;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // clearFirst is a boxed Boolean, so a null value throws NullPointerException here before
        // anything is removed or dispatched.
        if (this.clearFirst.booleanValue()) {
            this.target.removeSent(this.timestamp);
        }
        this.target.flushed = true;
        BatchSender batchSender = this.target;
        Dispatcher.dispatch(batchSender.request.key, batchSender.request.value);
    }
}
