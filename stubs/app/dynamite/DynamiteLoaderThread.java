// Stand-in: Play services' dynamite loader thread ("GmsDynamite"): a thread that only stays alive, so that a later
// lookup finds it by name in its group and reads its context class loader. It is a daemon here, so that it does not
// hold the host's JVM open.
package app.dynamite;

public final class DynamiteLoaderThread extends Thread {
    public DynamiteLoaderThread(ThreadGroup group, String name) {
        super(group, name);
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
