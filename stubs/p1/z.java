// Stand-in: Compose's LayoutNode under the obfuscated name the recovered code uses, as a view of a real node: c its
// owner (null while the node is not attached), p() its parent.
package p1;

import androidx.compose.ui.node.LayoutNode;

public class z {
    public final LayoutNode real;
    public final Object c;

    public z(LayoutNode real) {
        this.real = real;
        this.c = real.getOwner$ui();
    }

    public z p() {
        LayoutNode parent = real.getParent$ui();
        return parent == null ? null : new z(parent);
    }
}
