// Stand-in: libGDX's GLSurfaceView20 under the app's name: a plain view filling its container that
// shows the game's finished frames. GameGraphics renders them off screen on the game thread and
// hands one over every few frames, or the next one after requestFrame(); the view draws the last.
package surface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import display.ScreenStrategy;

public class GameSurfaceView extends View {
    public final ScreenStrategy strategy;
    Bitmap frame;
    /** Frames handed over so far. */
    public volatile int framesShown;
    volatile boolean frameWanted;

    public GameSurfaceView(Context context, ScreenStrategy strategy) {
        super(context);
        this.strategy = strategy;
    }

    /** Asks the game thread to hand over its next frame. */
    public void requestFrame() {
        frameWanted = true;
    }

    /** On the game thread: whether the frame just rendered is wanted, every frame when forced. */
    public boolean takeFrameRequest(boolean force) {
        boolean wanted = frameWanted || force;
        frameWanted = false;
        return wanted;
    }

    /** On the game thread: a finished frame, ARGB ints top row first, to be shown. */
    public void publish(int[] argb, int width, int height) {
        synchronized (this) {
            if (frame == null || frame.getWidth() != width || frame.getHeight() != height) {
                frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            frame.setPixels(argb, 0, width, 0, 0, width, height);
        }
        framesShown++;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        synchronized (this) {
            if (frame != null) {
                canvas.drawBitmap(frame, 0, 0, null);
            }
        }
    }
}
