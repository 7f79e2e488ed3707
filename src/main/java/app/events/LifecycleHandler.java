/*
 * Handles calls made through a dynamic proxy by method name. On an activity resume it sends a
 * flush task built from the shared enabled flag and the current time; on a pause it clears the
 * shared enabled flag and uri and sends a session task. Every call returns null.
 */
package app.events;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class LifecycleHandler implements InvocationHandler {
    public static final int FLAGS;
    public final ActivityCallbacks owner;

    static {
        FLAGS = 0;
        String simpleName = LifecycleHandler.class.getSimpleName();
        new i5.i_2(19, simpleName);
    }

    public LifecycleHandler(ActivityCallbacks owner) {
        this.owner = owner;
        // Marks the owner ready as soon as a handler is built for it.
        owner.ready = true;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        ActivityCallbacks callbacks = this.owner;
        AppHost host = callbacks.host;
        if ("onActivityResumed".equals(method.getName())) {
            long resumeTime = Logger.clock.now();
            AppHost.instance.settings.getClass();
            // Unboxing enabled throws if it is null; after a pause sets it to FALSE, the next
            // resume passes limitTracking true.
            Boolean limitTracking = !SharedState.getInstance().enabled;
            host.send(new FlushTask(callbacks, limitTracking, resumeTime));
            return null;
        } else {
            if ("onActivityPaused".equals(method.getName())) {
                long pauseTime = Logger.clock.now();
                SharedState state = SharedState.getInstance();
                state.getClass();
                state.enabled = Boolean.FALSE;
                state.uri = null;
                host.send(new SessionTask(callbacks, pauseTime, 0));
            }
            return null;
        }
    }
}
