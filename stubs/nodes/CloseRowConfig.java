// Stand-in: the ComposeUiNode interface's companion under the readable name MainActivity uses (shared; only touched);
// p1.f_2.K8 is the value.
package nodes;

public final class CloseRowConfig {
    public static final p1.f_2 shared = p1.f_2.K8;

    private CloseRowConfig() {
    }
}
