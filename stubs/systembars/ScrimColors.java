// Stand-in: androidx.activity's default system-bar scrim colours (EdgeToEdge) under the name the recovered code uses.
package systembars;

import android.graphics.Color;

public final class ScrimColors {
    public static final int light = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int dark = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private ScrimColors() {
    }
}
