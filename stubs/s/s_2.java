// Stand-in: Compose's ColumnScope under the obfuscated name the recovered code uses: the receiver a Card's content is
// called with (c0.w_2.a gives this instance).
package s;

public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {
    }
}
