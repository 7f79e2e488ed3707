// Stand-in: Compose's Canvas.nativeCanvas under the obfuscated name the recovered code uses.
package y0;

public final class e_2 {
    private e_2() {
    }

    public static android.graphics.Canvas a(a1.f_2.Canvas canvas) {
        return canvas.scope.nativeCanvas();
    }
}
