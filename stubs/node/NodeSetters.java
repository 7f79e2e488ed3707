// Stand-in: ComposeUiNode's factory and setters under the readable names IconBadgeButton uses; p1.e_2 holds them.
package node;

public final class NodeSetters {
    public static final NodeFactory factory = p1.e_2.b;
    public static final KeySetter modifierSetter = p1.e_2.c;
    public static final KeySetter localsSetter = p1.e_2.d;
    public static final KeySetter policySetter = p1.e_2.e;
    public static final KeySetter keySetter = p1.e_2.f;

    private NodeSetters() {
    }
}
