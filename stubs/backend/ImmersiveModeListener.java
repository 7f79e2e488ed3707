// Stand-in: libGDX's AndroidVisibilityListener under the app's name: when the system bars come
// back, immersive mode is applied again.
package backend;

import android.view.View;

public class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final GameFragmentBase fragment;

    public ImmersiveModeListener(GameFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        fragment.handler.post(() -> fragment.useImmersiveMode(true));
    }
}
