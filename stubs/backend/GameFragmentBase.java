// Stand-in: libGDX's AndroidFragmentApplication under the app's name: the Fragment that is the
// game's Application. The game fragment builds the backend in onCreateView(inflater), which the
// manager's three-argument onCreateView calls. On resume the Gdx statics (AudioPlayer) are set and
// the game thread is started or resumed; on pause the listener is paused; on destroy it is disposed
// and the game thread ends.
package backend;

import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;

import app.resources.AudioPlayer;
import app.sdk.events.AssetFileAccess;
import sound.SoundSystem;

public abstract class GameFragmentBase extends app.tasks.v_2 implements Application {
    public GameGraphics graphics;
    public GameInput input;
    public SoundSystem audio;
    public AssetFileAccess files;
    public ApplicationListener audioBackend;
    public Handler handler;
    public final Array<LifecycleListener> lifecycleListeners = new Array<>();
    public final Array<Runnable> runnables = new Array<>();
    final Array<Runnable> executedRunnables = new Array<>();
    public int logLevel = LOG_INFO;
    public ApplicationLogger applicationLogger;
    boolean firstResume = true;

    public abstract View onCreateView(LayoutInflater inflater);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater);
    }

    @Override
    public void onResume() {
        AudioPlayer.app = this;
        AudioPlayer.input = input;
        AudioPlayer.audio = audio;
        AudioPlayer.files = files;
        AudioPlayer.graphics = graphics;
        AudioPlayer.instance = new AudioPlayer(this);
        AudioPlayer.dispatcher = AudioPlayer.instance;
        AudioPlayer.display = graphics;
        graphics.onResumeSurface();
        if (!firstResume) {
            graphics.resume();
        } else {
            firstResume = false;
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        graphics.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (graphics != null) {
            graphics.destroy();
        }
        super.onDestroy();
    }

    /** Runs, on the game thread, the runnables posted since the last frame. */
    public void runPostedRunnables() {
        synchronized (runnables) {
            executedRunnables.addAll(runnables);
            runnables.clear();
        }
        for (Runnable runnable : executedRunnables) {
            runnable.run();
        }
        executedRunnables.clear();
    }

    public void useImmersiveMode(boolean use) {
        if (use) {
            graphics.view.setSystemUiVisibility(5894);
        }
    }

    @Override public ApplicationListener getApplicationListener() { return audioBackend; }
    @Override public Graphics getGraphics() { return graphics; }
    @Override public SoundSystem getAudio() { return audio; }
    @Override public GameInput getInput() { return input; }
    @Override public AssetFileAccess getFiles() { return files; }
    /**
     * Returns null here, where libGDX's fragment backend returns its Android Net implementation.
     */
    @Override public Net getNet() { return null; }
    /**
     * Writes straight to android.util.Log when the level allows it; libGDX sends these through the
     * ApplicationLogger, so a logger given to setApplicationLogger is only stored here, never
     * used.
     */
    @Override public void log(String tag, String message) { if (logLevel >= LOG_INFO) Log.i(tag, message); }
    @Override public void log(String tag, String message, Throwable exception) { if (logLevel >= LOG_INFO) Log.i(tag, message, exception); }
    @Override public void error(String tag, String message) { if (logLevel >= LOG_ERROR) Log.e(tag, message); }
    @Override public void error(String tag, String message, Throwable exception) { if (logLevel >= LOG_ERROR) Log.e(tag, message, exception); }
    @Override public void debug(String tag, String message) { if (logLevel >= LOG_DEBUG) Log.d(tag, message); }
    @Override public void debug(String tag, String message, Throwable exception) { if (logLevel >= LOG_DEBUG) Log.d(tag, message, exception); }
    @Override public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
    @Override public int getLogLevel() { return logLevel; }
    @Override public void setApplicationLogger(ApplicationLogger logger) { applicationLogger = logger; }
    @Override public ApplicationLogger getApplicationLogger() { return applicationLogger; }
    @Override public ApplicationType getType() { return ApplicationType.Android; }
    @Override public int getVersion() { return Build.VERSION.SDK_INT; }
    @Override public long getJavaHeap() { return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory(); }
    @Override public long getNativeHeap() { return Debug.getNativeHeapAllocatedSize(); }
    /**
     * Throws here, where libGDX returns Preferences backed by SharedPreferences under that name.
     */
    @Override public Preferences getPreferences(String name) { throw new UnsupportedOperationException("getPreferences"); }
    /**
     * Throws here, where libGDX returns its Android clipboard.
     */
    @Override public Clipboard getClipboard() { throw new UnsupportedOperationException("getClipboard"); }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
        if (graphics != null) {
            graphics.requestRendering();
        }
    }

    @Override
    public void exit() {
        // Finishes the host activity; libGDX's fragment backend instead posts a call to its
        // Callbacks' exit.
        handler.post(() -> getHostActivity().finish());
    }

    @Override
    public void addLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(listener);
        }
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.removeValue(listener, true);
        }
    }
}
