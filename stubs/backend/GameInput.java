// Stand-in: libGDX's AndroidInput under the app's name. The view's touches go to the input
// processor on the game thread, in view pixels (y down), as touchDown, touchDragged and touchUp;
// there are no sensors: it answers "not touched" and zero for every reading.
package backend;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.AbstractInput;
import com.badlogic.gdx.InputProcessor;

import surface.GameSurfaceView;

public class GameInput extends AbstractInput implements View.OnTouchListener {
    public final GameFragmentBase app;
    public final GameSurfaceView view;
    public InputProcessor processor;

    public GameInput(GameFragmentBase app, Context context, GameSurfaceView view, AppConfig config) {
        this.app = app;
        this.view = view;
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        int pointer = event.getPointerId(index);
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        app.postRunnable(() -> {
            InputProcessor processor = this.processor;
            if (processor == null) return;
            // For ACTION_MOVE the action index is 0, so only the first pointer gets touchDragged;
            // libGDX's multitouch handler drags every pointer.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) processor.touchDown(x, y, pointer, 0);
            else if (action == MotionEvent.ACTION_MOVE) processor.touchDragged(x, y, pointer);
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL) processor.touchUp(x, y, pointer, 0);
        });
        return true;
    }

    @Override public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
    @Override public InputProcessor getInputProcessor() { return processor; }
    /**
     * The current time, where libGDX gives the time of the event being processed.
     */
    @Override public long getCurrentEventTime() { return System.nanoTime(); }
    @Override public float getAccelerometerX() { return 0; }
    @Override public float getAccelerometerY() { return 0; }
    @Override public float getAccelerometerZ() { return 0; }
    @Override public float getGyroscopeX() { return 0; }
    @Override public float getGyroscopeY() { return 0; }
    @Override public float getGyroscopeZ() { return 0; }
    @Override public int getMaxPointers() { return 20; }
    @Override public int getX() { return 0; }
    @Override public int getX(int pointer) { return 0; }
    @Override public int getDeltaX() { return 0; }
    @Override public int getDeltaX(int pointer) { return 0; }
    @Override public int getY() { return 0; }
    @Override public int getY(int pointer) { return 0; }
    @Override public int getDeltaY() { return 0; }
    @Override public int getDeltaY(int pointer) { return 0; }
    /**
     * Always false here, as no touch state is kept; libGDX tracks each pointer.
     */
    @Override public boolean isTouched() { return false; }
    @Override public boolean justTouched() { return false; }
    @Override public boolean isTouched(int pointer) { return false; }
    @Override public float getPressure() { return 0; }
    @Override public float getPressure(int pointer) { return 0; }
    @Override public boolean isButtonPressed(int button) { return false; }
    @Override public boolean isButtonJustPressed(int button) { return false; }
    /**
     * Cancels at once here; libGDX shows a text-entry dialog.
     */
    @Override public void getTextInput(TextInputListener listener, String title, String text, String hint) { listener.canceled(); }
    @Override public void getTextInput(TextInputListener listener, String title, String text, String hint, OnscreenKeyboardType type) { listener.canceled(); }
    @Override public void setOnscreenKeyboardVisible(boolean visible) { }
    @Override public void setOnscreenKeyboardVisible(boolean visible, OnscreenKeyboardType type) { }
    @Override public void vibrate(int milliseconds) { }
    @Override public void vibrate(long[] pattern, int repeat) { }
    @Override public void cancelVibrate() { }
    @Override public float getAzimuth() { return 0; }
    @Override public float getPitch() { return 0; }
    @Override public float getRoll() { return 0; }
    @Override public void getRotationMatrix(float[] matrix) { }
    @Override public boolean isPeripheralAvailable(Peripheral peripheral) { return peripheral == Peripheral.MultitouchScreen; }
    @Override public int getRotation() { return 0; }
    /**
     * Fixed here; libGDX works it out from the display's rotation and size.
     */
    @Override public Orientation getNativeOrientation() { return Orientation.Portrait; }
    @Override public void setCursorCatched(boolean catched) { }
    @Override public boolean isCursorCatched() { return false; }
    @Override public void setCursorPosition(int x, int y) { }
}
