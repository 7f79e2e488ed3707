// Stand-in: the Facebook SDK's connection to the Play-services advertising-id service under the name the recovered
// code uses: a() waits for the bound service's binder and hands it out once.
package o3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 implements ServiceConnection {
    private final AtomicBoolean consumed = new AtomicBoolean(false);
    private final BlockingQueue<IBinder> queue = new LinkedBlockingDeque<>();

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service != null) {
            queue.offer(service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    public IBinder a() throws InterruptedException {
        if (!consumed.compareAndSet(false, true)) {
            throw new IllegalStateException("Binder already consumed");
        }
        return queue.take();
    }
}
