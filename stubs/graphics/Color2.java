// Stand-in: libGDX's Color under one of the app's names (FloatingText). color.Color2 and v3.a_2
// extend it, so a scene colour can be given to a floating text. withAlpha is a Compose colour helper the button
// drawer calls under this name (Color.copy(alpha) on a packed colour).
package graphics;

import com.badlogic.gdx.graphics.Color;

public class Color2 extends Color {
    public Color2(float r, float g, float b, float a) {
        super(r, g, b, a);
    }

    public static long withAlpha(long color, float alpha) {
        return ColorAlpha.withAlpha(color, alpha);
    }
}
