// Stand-in: material3 Icon in its compiled form under the readable name IconBadgeButton uses (icon); c0.o_2 does the
// work.
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconView {
    private IconView() {
    }

    public static void icon(e1.e_2 vector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        c0.o_2.b(vector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
