// Stand-in: the audio lifecycle listener libGDX's AndroidFragmentApplication adds: the sounds are
// paused with the game and freed when it is disposed.
package backend;

import com.badlogic.gdx.LifecycleListener;

public class FragmentLifecycleListener implements LifecycleListener {
    public final GameFragmentBase fragment;

    public FragmentLifecycleListener(GameFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void pause() {
        fragment.audio.pause();
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        fragment.audio.dispose();
    }
}
