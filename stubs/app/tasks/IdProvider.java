// Stand-in: androidx FragmentActivity under the app's name: an Activity whose HostManager moves
// its fragments along with the activity's lifecycle.
package app.tasks;

import android.app.Activity;
import android.os.Bundle;

public class IdProvider extends Activity {
    final HostManager fragments = new HostManager(this);

    public HostManager getSupportFragmentManager() {
        return fragments;
    }

    public HostManager getFragmentRegistry() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatch(HostManager.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(HostManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatch(HostManager.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatch(HostManager.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatch(HostManager.CREATED);
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(HostManager.DESTROYED);
        super.onDestroy();
    }
}
