// Stand-in: the ComposeUiNode interface's companion under the obfuscated name the recovered code uses (K8; the code
// only touches it).
package p1;

public final class f_2 {
    public static final f_2 K8 = new f_2();

    private f_2() {
    }
}
