// Stand-in: Compose's Column measure policy (columnMeasurePolicy) under the obfuscated name the recovered code uses.
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class p_2 {
    private p_2() {
    }

    public static n1.r_2.Of a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new n1.r_2.Of(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0));
    }
}
