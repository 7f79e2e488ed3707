// Stand-in: androidx.lifecycle's ProcessLifecycleOwner (started/resumed counters, pause/stop-sent flags, its registry, the
// 700 ms delayed pause that z kind 0 runs) under the name the recovered code uses.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class c0_2 implements LifecycleOwner {
    /** The owner of this process's application, once attached. */
    public static c0_2 instance;

    /** Started activities. */
    public int a;
    /** Resumed activities. */
    public int b;
    /** ON_PAUSE was sent. */
    public boolean c = true;
    /** ON_STOP was sent. */
    public boolean d = true;
    public final LifecycleRegistry f = LifecycleRegistry.createUnsafe(this);
    final Handler handler = new Handler(Looper.getMainLooper());
    Application application;
    final z delayedPause = new z(0, this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }

    /** Attaches the process owner to the application's activity callbacks (ProcessLifecycleInitializer); once only. */
    public static void attach(Context context) {
        Application application = (Application) context.getApplicationContext();
        // Each call with a different Application builds and installs a fresh owner with zeroed
        // counters, unlike the library, whose ProcessLifecycleOwner is one object per process.
        if (instance != null && instance.application == application) {
            return;
        }
        c0_2 owner = new c0_2();
        owner.application = application;
        owner.f.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        instance = owner;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Empty here; the library registers per-activity hooks at this point.
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityStarted(Activity activity) {
                owner.activityStarted();
            }

            public void onActivityResumed(Activity activity) {
                owner.activityResumed();
            }

            public void onActivityPaused(Activity activity) {
                owner.activityPaused();
            }

            public void onActivityStopped(Activity activity) {
                owner.activityStopped();
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    void activityStarted() {
        a++;
        if (a == 1 && d) {
            f.handleLifecycleEvent(Lifecycle.Event.ON_START);
            d = false;
        }
    }

    void activityResumed() {
        b++;
        if (b == 1) {
            if (c) {
                f.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                c = false;
            } else {
                handler.removeCallbacks(delayedPause);
            }
        }
    }

    void activityPaused() {
        b--;
        if (b == 0) {
            handler.postDelayed(delayedPause, 700);
        }
    }

    void activityStopped() {
        a--;
        if (a == 0 && c) {
            f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            d = true;
        }
    }
}
