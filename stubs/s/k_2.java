// Stand-in: Compose's empty Box measure policy under the obfuscated name the recovered code uses (k_2.c).
package s;

import androidx.compose.foundation.layout.BoxKt;

public final class k_2 extends n1.r_2.Of {
    public static final k_2 c = new k_2();

    private k_2() {
        super(BoxKt.getEmptyBoxMeasurePolicy());
    }
}
