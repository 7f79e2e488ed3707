// Stand-in: androidx FragmentActivity (with ComponentActivity's owners) under the app's name: an Activity whose
// lifecycle registry and HostManager move along with its own lifecycle, with a view-model store kept across
// configuration changes and a saved-state registry restored from and saved to the instance state.
package app.tasks;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.c0_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.p0_2;
import androidx.savedstate.SavedState;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

import java.util.HashMap;
import java.util.Map;

import savedstate.SavedStateOwner;

public class IdProvider extends Activity implements LifecycleOwner, p0_2, SavedStateOwner {
    static final String SAVED_STATE_KEY = "androidx.savedstate.SavedStateRegistry";

    final HostManager fragments = new HostManager(this);
    /**
     * createUnsafe skips the main-thread check that ComponentActivity's registry, made with the
     * LifecycleRegistry constructor, makes on each call.
     */
    final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
    final SavedStateRegistryController savedState = SavedStateRegistryController.create(this);
    ViewModelStore viewModelStore;

    public IdProvider() {
        savedState.performAttach();
    }

    public HostManager getSupportFragmentManager() {
        return fragments;
    }

    public HostManager getFragmentRegistry() {
        return fragments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedState.getSavedStateRegistry();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        Map<String, Object> restored = savedInstanceState != null ? (Map<String, Object>) savedInstanceState.getSerializable(SAVED_STATE_KEY) : null;
        savedState.performRestore(restored != null ? new SavedState(restored) : null);
        // ProcessLifecycleInitializer's part: the process owner counts this and later activities.
        c0_2.attach(this);
        super.onCreate(savedInstanceState);
        // The retained store can be had only until onResume: take it now.
        getViewModelStore();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        fragments.dispatch(HostManager.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        fragments.dispatch(HostManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        fragments.dispatch(HostManager.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
        fragments.dispatch(HostManager.STARTED);
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
        fragments.dispatch(HostManager.CREATED);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ComponentActivity: the unhandled-key listeners are asked before the view hierarchy.
        return app.ui.AppUtil.dispatchUnhandledKeyEvent(getWindow().getDecorView(), event) || super.dispatchKeyEvent(event);
    }

    /**
     * Unlike FragmentActivity, which also saves its fragment manager's state so fragments come
     * back after recreation, this writes only the saved-state registry; fragments are not saved or
     * restored.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SavedState saved = new SavedState(new HashMap<>());
        savedState.performSave(saved);
        outState.putSerializable(SAVED_STATE_KEY, new HashMap<>(saved.getMap()));
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        fragments.dispatch(HostManager.DESTROYED);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
