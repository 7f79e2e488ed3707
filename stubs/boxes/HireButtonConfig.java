// Stand-in: Compose's Box measure policy under the readable name MainActivity uses (boxPolicy); s.l_2 does the work.
package boxes;

import androidx.compose.ui.Alignment;

public final class HireButtonConfig {
    private HireButtonConfig() {
    }

    public static n1.r_2.Of boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return s.l_2.e(alignment, propagateMinConstraints);
    }
}
