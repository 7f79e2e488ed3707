// Stand-in: Compose helpers under the obfuscated name the recovered code uses: field a_4 caches the Home icon that
// BattleScreen builds; q(node) is the layout node a LayoutModifierNode sits on, whose x() invalidates its measurement.
package f4;

import androidx.compose.ui.node.LayoutModifierNodeKt;

public final class j_2 {
    public static e1.e_2 a_4;

    private final p1.s_2 node;

    private j_2(p1.s_2 node) {
        this.node = node;
    }

    public static j_2 q(p1.s_2 node) {
        return new j_2(node);
    }

    public void x() {
        LayoutModifierNodeKt.invalidateMeasurement(node);
    }
}
