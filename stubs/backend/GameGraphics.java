// Stand-in: libGDX's AndroidGraphics under the app's name. There is no GL surface here: a thread
// of its own plays the GL thread's part about 60 times a second. It makes an off-screen GL context
// current (OsMesaContext), creates the listener and sizes it and the context to the view, then each
// frame runs the posted runnables and renders while running, hands every PUBLISH_EVERY-th frame (or
// one the view asks for) to the view, and passes on pause, resume and dispose.
package backend;

import android.util.DisplayMetrics;

import com.badlogic.gdx.AbstractGraphics;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.graphics.Cursor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.GLVersion;
import com.badlogic.gdx.utils.Array;

import display.ScreenStrategy;
import surface.GameSurfaceView;

public class GameGraphics extends AbstractGraphics implements Runnable {
    public final GameSurfaceView view;
    public final GameFragmentBase app;
    /** Frames between two handed to the view, which shows them. */
    public static final int PUBLISH_EVERY = 30;

    public GL20 gl20;
    public GL30 gl30;
    OsMesaContext context;
    int[] pixels = new int[0];
    final Object synch = new Object();
    Thread thread;
    boolean created, running, pause, resume, destroy, continuous = true, requested;
    int width = -1, height = -1, frames, fps;
    long lastFrameTime = System.nanoTime(), frameStart = lastFrameTime, frameId = -1;
    float deltaTime;

    public GameGraphics(GameFragmentBase app, AppConfig config, ScreenStrategy strategy) {
        this.app = app;
        this.view = new GameSurfaceView(app.requireHostContext(), strategy);
    }

    /** GLSurfaceView.onResume: starts the game thread the first time. */
    void onResumeSurface() {
        synchronized (synch) {
            if (thread == null) {
                thread = new Thread(this, "GLThread");
                thread.setDaemon(true);
                thread.start();
            }
        }
    }

    void resume() {
        synchronized (synch) {
            running = true;
            resume = true;
        }
    }

    void pause() {
        synchronized (synch) {
            if (!running) return;
            running = false;
            pause = true;
        }
    }

    /** Asks the game thread to dispose the listener and waits for it to end (at most 4 s). */
    void destroy() {
        Thread gameThread;
        synchronized (synch) {
            running = false;
            destroy = true;
            gameThread = thread;
        }
        if (gameThread != null && gameThread != Thread.currentThread()) {
            try {
                gameThread.join(4000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void run() {
        // Unlike libGDX, whose GL thread starts with a surface, this thread makes its own context
        // at the view's size, or 1 by 1 on a side the view has not laid out yet.
        context = new OsMesaContext(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()));
        context.makeCurrent();
        setGL20(OsMesaContext.gl20());
        app.getApplicationListener().create();
        synchronized (synch) {
            created = true;
            running = !destroy;
        }
        while (frame()) {
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** One frame, as AndroidGraphics.onDrawFrame; false once the listener is disposed. */
    boolean frame() {
        long time = System.nanoTime();
        boolean lrunning, lpause, lresume, ldestroy;
        synchronized (synch) {
            lrunning = running && (continuous || requested);
            requested = false;
            lpause = pause;
            lresume = resume;
            ldestroy = destroy;
            pause = resume = destroy = false;
        }
        deltaTime = lresume ? 0 : (time - lastFrameTime) / 1000000000.0f;
        lastFrameTime = time;
        ApplicationListener listener = app.getApplicationListener();
        if (view.getWidth() != width || view.getHeight() != height) {
            width = view.getWidth();
            height = view.getHeight();
            if (width > 0 && height > 0) {
                context.resize(width, height);
                gl20.glViewport(0, 0, width, height);
            }
            listener.resize(width, height);
        }
        Array<LifecycleListener> listeners = app.lifecycleListeners;
        if (lresume) {
            synchronized (listeners) {
                for (LifecycleListener lifecycleListener : listeners) lifecycleListener.resume();
            }
            listener.resume();
        }
        if (lrunning) {
            app.runPostedRunnables();
            frameId++;
            listener.render();
            // libGDX has no such step: a rendered frame is copied to the view only when the
            // context's buffer has the view's size, which never holds while a view side is 0,
            // since the resize above is skipped then.
            if (view.takeFrameRequest(frameId % PUBLISH_EVERY == 0) && width == context.width && height == context.height) {
                if (pixels.length != width * height) {
                    pixels = new int[width * height];
                }
                context.readPixels(gl20, pixels);
                view.publish(pixels, width, height);
            }
        }
        if (lpause || ldestroy) {
            synchronized (listeners) {
                for (LifecycleListener lifecycleListener : listeners) lifecycleListener.pause();
            }
            listener.pause();
        }
        if (ldestroy) {
            synchronized (listeners) {
                for (LifecycleListener lifecycleListener : listeners) lifecycleListener.dispose();
            }
            listener.dispose();
            context.destroy();
            return false;
        }
        if (time - frameStart > 1000000000L) {
            fps = frames;
            frames = 0;
            frameStart = time;
        }
        frames++;
        return true;
    }

    @Override public boolean isGL30Available() { return gl30 != null; }
    @Override public GL20 getGL20() { return gl20; }
    @Override public GL30 getGL30() { return gl30; }
    @Override public void setGL20(GL20 gl20) { this.gl20 = gl20; Gdx.gl = Gdx.gl20 = gl20; }
    @Override public void setGL30(GL30 gl30) { this.gl30 = gl30; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public int getBackBufferWidth() { return width; }
    @Override public int getBackBufferHeight() { return height; }
    /**
     * Always 0 here; libGDX reads the insets of the display cutout.
     */
    @Override public int getSafeInsetLeft() { return 0; }
    @Override public int getSafeInsetTop() { return 0; }
    @Override public int getSafeInsetBottom() { return 0; }
    @Override public int getSafeInsetRight() { return 0; }
    @Override public long getFrameId() { return frameId; }
    @Override public float getDeltaTime() { return deltaTime; }
    @Override public int getFramesPerSecond() { return fps; }
    @Override public GraphicsType getType() { return GraphicsType.AndroidGL; }
    /**
     * Fixed here; libGDX builds it from the version, vendor and renderer strings the driver
     * reports.
     */
    @Override public GLVersion getGLVersion() { return new GLVersion(com.badlogic.gdx.Application.ApplicationType.Android, "OpenGL ES 2.0", "", ""); }
    @Override public float getPpiX() { return metrics().xdpi; }
    @Override public float getPpiY() { return metrics().ydpi; }
    @Override public float getPpcX() { return metrics().xdpi / 2.54f; }
    @Override public float getPpcY() { return metrics().ydpi / 2.54f; }
    @Override public float getDensity() { return metrics().density; }
    @Override public boolean supportsDisplayModeChange() { return false; }
    @Override public Monitor getPrimaryMonitor() { return new Monitor(0, 0, "Primary Monitor") { }; }
    @Override public Monitor getMonitor() { return getPrimaryMonitor(); }
    @Override public Monitor[] getMonitors() { return new Monitor[]{getPrimaryMonitor()}; }
    @Override public DisplayMode[] getDisplayModes() { return new DisplayMode[]{getDisplayMode()}; }
    @Override public DisplayMode[] getDisplayModes(Monitor monitor) { return getDisplayModes(); }
    @Override public DisplayMode getDisplayMode() { return new DisplayMode(metrics().widthPixels, metrics().heightPixels, 0, 0) { }; }
    @Override public DisplayMode getDisplayMode(Monitor monitor) { return getDisplayMode(); }
    @Override public boolean setFullscreenMode(DisplayMode displayMode) { return false; }
    @Override public boolean setWindowedMode(int width, int height) { return false; }
    @Override public void setTitle(String title) { }
    @Override public void setUndecorated(boolean undecorated) { }
    @Override public void setResizable(boolean resizable) { }
    @Override public void setVSync(boolean vsync) { }
    @Override public void setForegroundFPS(int fps) { }
    /**
     * Fixed here; libGDX reports the bit depths of the EGL config it chose.
     */
    @Override public BufferFormat getBufferFormat() { return new BufferFormat(8, 8, 8, 0, 16, 0, 0, false); }
    /**
     * Always false here; libGDX looks the name up in the driver's extension string.
     */
    @Override public boolean supportsExtension(String extension) { return false; }
    @Override public void setContinuousRendering(boolean isContinuous) { continuous = isContinuous; }
    @Override public boolean isContinuousRendering() { return continuous; }
    @Override public void requestRendering() { synchronized (synch) { requested = true; } }
    @Override public boolean isFullscreen() { return true; }
    @Override public Cursor newCursor(Pixmap pixmap, int xHotspot, int yHotspot) { return null; }
    @Override public void setCursor(Cursor cursor) { }
    @Override public void setSystemCursor(Cursor.SystemCursor systemCursor) { }

    DisplayMetrics metrics() {
        return view.getResources().getDisplayMetrics();
    }
}
