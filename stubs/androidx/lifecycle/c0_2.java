// Stand-in: androidx.lifecycle's ProcessLifecycleOwner (started/resumed counters, pause/stop-sent flags, its registry) under the name the recovered code uses.
package androidx.lifecycle;

public class c0_2 implements LifecycleOwner {
    /** Started activities. */
    public int a;
    /** Resumed activities. */
    public int b;
    /** ON_PAUSE was sent. */
    public boolean c = true;
    /** ON_STOP was sent. */
    public boolean d = true;
    public final LifecycleRegistry f = LifecycleRegistry.createUnsafe(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
