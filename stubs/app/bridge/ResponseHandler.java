// Stand-in: the Facebook SDK's Conversions-API reply handler (a batch the gateway asked to retry goes back to the head of the queue) under the name the recovered code uses.
package app.bridge;

import java.util.List;
import java.util.Map;
import retry.RetryQueue;

public final class ResponseHandler {
    public final int kind;
    public final List<Map<String, Object>> batch;

    public ResponseHandler(int kind, List<Map<String, Object>> batch) {
        this.kind = kind;
        this.batch = batch;
    }

    /** Accepted codes end the batch; a retry code requeues it, and five requeues in a row drop the queue. */
    public void invoke(String body, int code) {
        if (RetryQueue.ignoredCodes.contains(code) || !RetryQueue.retryCodes.contains(code)) {
            return;
        }
        synchronized (RetryQueue.class) {
            if (RetryQueue.retryCount >= 5) {
                RetryQueue.getQueue().clear();
                RetryQueue.retryCount = 0;
            } else {
                RetryQueue.getQueue().addAll(0, batch);
                RetryQueue.retryCount++;
            }
        }
    }
}
