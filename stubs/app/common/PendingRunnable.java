// Stand-in: an AndroidX holder of a runnable that is run once and then dropped, under the name the recovered code uses.
package app.common;

public class PendingRunnable {
    public Runnable runnable;

    public PendingRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}
