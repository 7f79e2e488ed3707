// Stand-in: Compose's Modifier.Node under the obfuscated name the recovered code uses, as a view of a real node (and
// the DelegatableNode p1.h_2 for it): a_4 the node it stands for in the chain, f the next node in the chain, d the
// node kinds of it and the rest of the chain, c_3 its own kinds (read from the real node when the view is made); of()
// makes the view that matches the node's type.
package r0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

public class k_2 implements p1.h_2 {
    public final Modifier.Node real;
    public k_2 a_4;
    public k_2 f;
    public int d;
    public int c_3;

    public k_2(Modifier.Node real) {
        this.real = real;
        this.c_3 = real.getKindSet$ui();
        this.d = real.getAggregateChildKindSet$ui();
        Modifier.Node child = real.getChild$ui();
        this.f = of(child);
        this.a_4 = real.getNode() == real ? this : new k_2(real.getNode());
    }

    /** The view of a node: p1.l_2 for a GlobalPositionAwareModifierNode, p1.i_2 for a DelegatingNode, else a k_2. */
    public static k_2 of(Modifier.Node node) {
        if (node == null) {
            return null;
        }
        if (node instanceof GlobalPositionAwareModifierNode) {
            return new p1.l_2(node);
        }
        return node instanceof DelegatingNode ? new p1.i_2((DelegatingNode) node) : new k_2(node);
    }

    @Override
    public Modifier.Node getNode() {
        return real.getNode();
    }
}
