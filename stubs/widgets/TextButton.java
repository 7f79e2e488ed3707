// Stand-in: material3 Text in its compiled form under the readable name IconBadgeButton uses (text); c0.j1_2 does the
// work.
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextButton {
    private TextButton() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            h2.g decoration, h2.f_2 align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            x1.d0_2 style, Composer composer, int changed, int changed1, int defaults) {
        c0.j1_2.b(text, modifier, color, fontSize, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
