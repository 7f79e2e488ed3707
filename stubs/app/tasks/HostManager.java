// Stand-in: androidx FragmentManager under the app's name. add() places a fragment (its view in the
// container with the given id) and brings it to the activity's state; the activity then moves all
// its fragments through created, started, resumed and back, down to destroyed, telling its lifecycle-callbacks
// dispatcher (n0_2.l) of each step.
package app.tasks;

import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannera.luckyclash.MainActivity;

import java.util.ArrayList;

public class HostManager extends n0_2 {
    static final int DESTROYED = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

    final IdProvider host;
    final ArrayList<v_2> added = new ArrayList<>();
    int state = DESTROYED;
    /** The saved state handed back to this manager's fragments. */
    public final StateStore stateStore = new StateStore();

    public HostManager(IdProvider host) {
        super(host instanceof MainActivity ? (MainActivity) host : null, null);
        this.host = host;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public v_2 findByTag(String tag) {
        for (v_2 fragment : added) {
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Unlike FragmentManager, where an add goes through a committed transaction, this places the
     * fragment and runs its lifecycle callbacks up to the manager's state at once, before
     * returning.
     */
    public void add(int containerViewId, v_2 fragment, String tag) {
        fragment.host = host;
        fragment.manager = this;
        fragment.tag = tag;
        fragment.containerId = containerViewId;
        added.add(fragment);
        moveTo(fragment, state);
    }

    void dispatch(int newState) {
        state = newState;
        for (v_2 fragment : new ArrayList<>(added)) {
            moveTo(fragment, newState);
        }
        if (newState == DESTROYED) {
            added.clear();
        }
    }

    /**
     * FragmentManager also takes a fragment through onAttach, onViewCreated, onDestroyView and
     * onDetach; this stub calls only onCreate, onCreateView, onStart, onResume and their reverses.
     */
    void moveTo(v_2 fragment, int target) {
        while (fragment.state < target) {
            fragment.state++;
            fragment.superCalled = false;
            if (fragment.state == CREATED) {
                fragment.onCreate(stateStore.saved);
                check(fragment, "onCreate");
                ViewGroup container = fragment.containerId != 0 ? host.findViewById(fragment.containerId) : null;
                if (fragment.containerId != 0 && container == null) {
                    throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(fragment.containerId) + " for fragment " + fragment);
                }
                // onCreateView always gets a null Bundle here, whereas Fragment passes the state
                // it is restoring.
                fragment.view = fragment.onCreateView(LayoutInflater.from(host), container, null);
                if (fragment.view != null && container != null) {
                    container.addView(fragment.view);
                }
            } else if (fragment.state == STARTED) {
                fragment.onStart();
                check(fragment, "onStart");
                l.dispatchStart(false);
            } else {
                fragment.onResume();
                check(fragment, "onResume");
                l.dispatchResume(false);
            }
        }
        while (fragment.state > target) {
            fragment.superCalled = false;
            if (fragment.state == RESUMED) {
                fragment.onPause();
                check(fragment, "onPause");
                l.dispatchPause(false);
            } else if (fragment.state == STARTED) {
                fragment.onStop();
                check(fragment, "onStop");
                l.dispatchStop(false);
            } else {
                View view = fragment.view;
                if (view != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                fragment.onDestroy();
                check(fragment, "onDestroy");
                l.dispatchDestroy(false);
            }
            fragment.state--;
        }
    }

    static void check(v_2 fragment, String callback) {
        if (!fragment.superCalled) {
            throw new AndroidRuntimeException("Fragment " + fragment + " did not call through to super." + callback + "()");
        }
    }

    /** Keeps the fragments' saved state that a restore hands back. */
    public static final class StateStore {
        public android.os.Bundle saved;

        public void restore(android.os.Bundle state) {
            saved = state;
        }
    }
}
