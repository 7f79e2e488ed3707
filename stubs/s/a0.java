// Stand-in: Compose's Row measure policy (rowMeasurePolicy) under the obfuscated name the recovered code uses.
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class a0 {
    private a0() {
    }

    public static n1.r_2.Of a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new n1.r_2.Of(RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0));
    }
}
