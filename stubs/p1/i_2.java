// Stand-in: Compose's DelegatingNode under the name the recovered code uses, as a view of a real node; o is its first
// delegate.
package p1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;

public class i_2 extends r0.k_2 {
    public final r0.k_2 o;

    public i_2(DelegatingNode real) {
        super(real);
        Modifier.Node delegate = real.getDelegate$ui();
        o = r0.k_2.of(delegate);
    }
}
