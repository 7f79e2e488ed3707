// Stand-in: an AndroidX runner of queued main-thread work whose posted step drains its queue, under the name the recovered code uses.
package app.core;

import java.util.ArrayDeque;

public class TaskRunner {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    /** Runs the queued work in order, including work queued while it runs. */
    public static void dispatch(TaskRunner runner) {
        Runnable next;
        while ((next = runner.queue.poll()) != null) {
            next.run();
        }
    }
}
