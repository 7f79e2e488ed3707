// Stand-in: Compose's Canvas.nativeCanvas under the readable name some app files use; y0.e_2 does the work.
package graphics;

public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static android.graphics.Canvas nativeCanvas(a1.f_2.Canvas canvas) {
        return y0.e_2.a(canvas);
    }
}
