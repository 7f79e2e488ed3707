// Stand-in: Compose's GlobalPositionAwareModifierNode under the name the recovered code uses, as a view of a real node;
// C is onGloballyPositioned.
package p1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

public class l_2 extends r0.k_2 {
    public l_2(Modifier.Node real) {
        super(real);
    }

    public void C(LayoutCoordinates coordinates) {
        ((GlobalPositionAwareModifierNode) real).onGloballyPositioned(coordinates);
    }
}
