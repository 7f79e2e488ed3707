// Stand-in: Compose's LayoutNode under the obfuscated name the recovered code uses, as a view of a real node: c its
// owner (null while the node is not attached), p() its parent, x its layout state, w its modifier chain, F
// isDeactivated, A() isAttached, B() isPlaced, s() its children.
package p1;

import androidx.compose.ui.node.LayoutNode;

public class z {
    public final LayoutNode real;
    public final Object c;

    /** The layout state (read when the view is made), the modifier chain, isDeactivated. */
    public final h0_2 x;
    public final Chain w;
    public final boolean F;
    /** needsOnPositionedDispatch; the view's own flag, the real node is not written. */
    public boolean E;

    public z(LayoutNode real) {
        this.real = real;
        this.c = real.getOwner$ui();
        this.x = new h0_2(real);
        this.w = new Chain(real);
        this.F = real.isDeactivated();
    }

    public boolean A() {
        return real.isAttached();
    }

    public boolean B() {
        return real.isPlaced();
    }

    /** The children as a MutableVector of views. */
    public h0.d_2 s() {
        h0.d_2 children = new h0.d_2(new z[16]);
        for (LayoutNode child : real.getChildren$ui()) {
            children.b(new z(child));
        }
        return children;
    }

    /** Compose's NodeChain: f is the head of the modifier chain. */
    public static final class Chain {
        public final r0.k_2 f;

        Chain(LayoutNode node) {
            f = r0.k_2.of(node.getNodes$ui().getHead$ui());
        }
    }

    public z p() {
        LayoutNode parent = real.getParent$ui();
        return parent == null ? null : new z(parent);
    }
}
