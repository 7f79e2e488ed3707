// Stand-in: an AndroidX task handed to a handler and run from there, under the name the recovered code uses.
package app.common;

public class QueuedTask {
    public final Runnable task;

    public QueuedTask(Runnable task) {
        this.task = task;
    }

    public static void execute(QueuedTask queued) {
        queued.task.run();
    }
}
