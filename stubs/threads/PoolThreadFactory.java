// Stand-in: the thread factory of libGDX's net backend (NetJavaImpl) under the app's name: daemon
// threads named NetThread0, NetThread1, ...
package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PoolThreadFactory implements ThreadFactory {
    public final int kind;
    public AtomicInteger threadCount = new AtomicInteger();

    public PoolThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "NetThread" + threadCount.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
