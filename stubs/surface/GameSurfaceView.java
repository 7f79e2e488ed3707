// Stand-in: libGDX's GLSurfaceView20 under the app's name: a plain view filling its container.
// There is no GL surface here; GameGraphics runs the frames on a thread of its own.
package surface;

import android.content.Context;
import android.view.View;

import display.ScreenStrategy;

public class GameSurfaceView extends View {
    public final ScreenStrategy strategy;

    public GameSurfaceView(Context context, ScreenStrategy strategy) {
        super(context);
        this.strategy = strategy;
    }
}
