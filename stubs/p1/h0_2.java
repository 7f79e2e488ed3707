// Stand-in: Compose's LayoutNodeLayoutDelegate under the name the recovered code uses, read from the real node: b the
// layout state as a 1-based ordinal (Idle is 5), c layout pending, d measure pending.
package p1;

import androidx.compose.ui.node.LayoutNode;

public final class h0_2 {
    public final int b;
    public final boolean c;
    public final boolean d;

    public h0_2(LayoutNode node) {
        b = node.getLayoutState$ui().ordinal() + 1;
        c = node.getLayoutPending$ui();
        d = node.getMeasurePending$ui();
    }
}
