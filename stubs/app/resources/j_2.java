// Stand-in: Compose's node helpers under the name the recovered code uses: o is requireCoordinator (the real node's
// coordinator), e pops a MutableVector (null when empty).
package app.resources;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class j_2 {
    private j_2() {
    }

    public static LayoutCoordinates o(r0.k_2 node, int kind) {
        LayoutCoordinates coordinates = node.real.getCoordinator$ui();
        if (coordinates == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinates;
    }

    public static r0.k_2 e(h0.d_2 stack) {
        if (stack == null || stack.c == 0) {
            return null;
        }
        r0.k_2 top = (r0.k_2) stack.a[--stack.c];
        stack.a[stack.c] = null;
        return top;
    }
}
