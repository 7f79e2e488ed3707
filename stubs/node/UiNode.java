// Stand-in: the ComposeUiNode interface under the readable name IconBadgeButton uses (UiNode.Companion; only touched).
package node;

public final class UiNode {
    public static final p1.f_2 Companion = p1.f_2.K8;

    private UiNode() {
    }
}
