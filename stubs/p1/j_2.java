// Stand-in: the ComposeUiNode factory (ComposeUiNode.Constructor) under the obfuscated name the recovered code uses;
// nodes.NodeFactory and node.NodeFactory are its readable names; b makes a DepthSortedSet's depth map.
package p1;

import kotlin.jvm.functions.Function0;

public final class j_2 implements nodes.NodeFactory, node.NodeFactory {
    /** Makes the map that a DepthSortedSet keeps node depths in. */
    public static final Function0 b = java.util.HashMap::new;
    private final Function0 real;

    public j_2(Function0 real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
