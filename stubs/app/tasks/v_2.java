// Stand-in: androidx Fragment under the app's name, with what the game fragment and the libGDX
// backend use. superCalled is Fragment.mCalled: HostManager clears it before each lifecycle call
// and fails if the fragment did not set it (by calling through to super). o() is its fragment manager.
package app.tasks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class v_2 {
    public boolean superCalled;
    IdProvider host;
    String tag;
    int containerId;
    int state;
    View view;

    /** The fragment manager this fragment is in (null until added). */
    public n0_2 manager;

    /** getParentFragmentManager */
    public n0_2 o() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    public IdProvider getHostActivity() {
        return host;
    }

    public Context requireHostContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public String getTag() {
        return tag;
    }

    public View getView() {
        return view;
    }

    public void onCreate(Bundle savedInstanceState) {
        superCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onStart() {
        superCalled = true;
    }

    public void onResume() {
        superCalled = true;
    }

    public void onPause() {
        superCalled = true;
    }

    public void onStop() {
        superCalled = true;
    }

    public void onDestroy() {
        superCalled = true;
    }
}
