/*
 * Thread-local whose per-thread initial value is chosen by kind: a new Random for 0, and for 1 a
 * frame dispatcher built on the calling thread's Choreographer and Looper. Any other kind yields
 * 0L. Each thread builds its own value on its first get.
 */
package random;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

import platform.FrameDispatcher;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    // The initial value depends on the kind given at construction
    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new Random();
            case 1:
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // Kind 1 needs a Looper, so a first get on a thread without one throws.
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                final FrameDispatcher frameDispatcher = new FrameDispatcher(choreographer, Handler.createAsync(looper));
                return frameDispatcher.plus(frameDispatcher.frameCallback);
            default:
                return 0L;
        }
    }
}
