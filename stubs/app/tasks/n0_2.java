// Stand-in: androidx FragmentManager under the name the recovered code uses: t its host (e the activity), v the parent
// fragment (null at the top), l its lifecycle-callbacks dispatcher (a MultiHolder kind 4), which calls the
// FragmentLifecycleCallbacks registered here (each with its recursive flag, FragmentLifecycleCallbacksHolder).
package app.tasks;

import appset.MultiHolder;
import com.lannera.luckyclash.MainActivity;

public class n0_2 {
    public final Host t;
    public final v_2 v;
    public final MultiHolder l = new MultiHolder(this);

    public n0_2(MainActivity activity, v_2 parent) {
        t = new Host(activity);
        v = parent;
    }

    /** With recursive set, the callback also hears of the fragments of this manager's child managers. */
    @SuppressWarnings("unchecked")
    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callback, boolean recursive) {
        ((java.util.List<Object>) l.first).add(new CallbacksHolder(callback, recursive));
    }

    /** FragmentHostCallback: e is the activity. */
    public static final class Host {
        public final MainActivity e;

        public Host(MainActivity activity) {
            e = activity;
        }
    }

    /** A fragment lifecycle listener: one method for each of the dispatcher's steps, named as the dispatcher names it. */
    public abstract static class FragmentLifecycleCallbacks {
        public void onResume(n0_2 manager) {}
        public void onStart(n0_2 manager) {}
        public void onStop(n0_2 manager) {}
        public void onDestroy(n0_2 manager) {}
        public void onNewIntent(n0_2 manager) {}
        public void onUserLeave(n0_2 manager) {}
        public void onSaveState(n0_2 manager) {}
        public void onWindowFocus(n0_2 manager) {}
        public void onActivityResult(n0_2 manager) {}
        public void onConfigChange(n0_2 manager) {}
        public void onLowMemory(n0_2 manager) {}
        public void onTrimMemory(n0_2 manager) {}
        public void onPause(n0_2 manager) {}
        public void onBackPressed(n0_2 manager) {}
    }

    public static final class CallbacksHolder {
        public final FragmentLifecycleCallbacks callback;
        public final boolean recursive;

        CallbacksHolder(FragmentLifecycleCallbacks callback, boolean recursive) {
            this.callback = callback;
            this.recursive = recursive;
        }
    }
}
