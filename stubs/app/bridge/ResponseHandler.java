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

    /** Accepted codes end the batch; the gateway's retry rule (TaskRunnable kind 15) decides the rest. */
    public void invoke(String body, int code) {
        synchronized (RetryQueue.class) {
            new app.tasks.TaskRunnable(code, 15, batch).run();
        }
    }
}
