// Stand-in: ComposeUiNode's factory and setters under the readable names MainActivity uses; p1.e_2 holds them.
package nodes;

public final class NodeOps {
    public static final NodeFactory factory = p1.e_2.b;
    public static final NodeSetter modifierSetter = p1.e_2.c;
    public static final NodeSetter localsSetter = p1.e_2.d;
    public static final NodeSetter policySetter = p1.e_2.e;
    public static final NodeSetter keySetter = p1.e_2.f;

    private NodeOps() {
    }
}
