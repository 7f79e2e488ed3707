// Stand-in: libGDX's Color under its obfuscated name (AppUtil's scene colours). e is one of
// Color's constants; AppUtil only reads it.
package v3;

import com.badlogic.gdx.graphics.Color;

public class a_2 extends color.Color2 {
    public static final Color e = Color.WHITE;

    public a_2(float r, float g, float b, float a) {
        super(r, g, b, a);
    }
}
