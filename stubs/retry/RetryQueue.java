// Stand-in: the Facebook SDK's Conversions-API gateway queue and its retry rules under the name the recovered code uses (app.bridge.BridgeRequests reads the same queue).
package retry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RetryQueue {
    /** Replies that were accepted: their body is read and nothing is retried. */
    public static final Set<Integer> ignoredCodes = Set.of(200, 202);
    /** Replies after which the batch goes back to the head of the queue. */
    public static final Set<Integer> retryCodes = Set.of(429, 503, 504);
    public static int retryCount;
    private static List<Map<String, Object>> queue = new ArrayList<>();

    private RetryQueue() {
    }

    public static synchronized List<Map<String, Object>> getQueue() {
        return queue;
    }

    public static synchronized void setQueue(List<Map<String, Object>> events) {
        queue = events;
    }
}
