// Stand-in: Compose's Box measure policy (maybeCachedBoxMeasurePolicy) under the obfuscated name the recovered code
// uses.
package s;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class l_2 {
    private l_2() {
    }

    public static n1.r_2.Of e(Alignment alignment, boolean propagateMinConstraints) {
        return new n1.r_2.Of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
