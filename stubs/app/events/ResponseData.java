// Stand-in: the attribution SDK's two result holders under one name: the licence data (json) and the Play
// install-referrer result sink (host, latch, start time).
package app.events;

import java.util.concurrent.CountDownLatch;

public final class ResponseData {
    public final String json;
    public final AppHost host;
    public final CountDownLatch latch;
    public final long start;

    public ResponseData(String json) {
        this(json, null, null, 0L);
    }

    public ResponseData(AppHost host, CountDownLatch latch, long start) {
        this(null, host, latch, start);
    }

    private ResponseData(String json, AppHost host, CountDownLatch latch, long start) {
        this.json = json;
        this.host = host;
        this.latch = latch;
        this.start = start;
    }

    /** Keeps the Play install referrer on the host (null when there is none) and counts the latch down. */
    public void onReferrer(String referrer) {
        host.pendingData = referrer;
        latch.countDown();
    }
}
