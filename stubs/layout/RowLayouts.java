// Stand-in: Compose's Row measure policy under the readable name IconBadgeButton uses; s.a0 does the work.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static n1.r_2.Of rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return s.a0.a(arrangement, alignment, composer, changed);
    }
}
