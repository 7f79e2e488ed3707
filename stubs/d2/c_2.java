// Stand-in: Compose's platform locale-list cache under the obfuscated name the recovered code uses (c_2.a: b = last
// platform list, c = last result, d = its lock).
package d2;

public final class c_2 {
    public static final a1.b_2 a = new a1.b_2();

    static {
        a.d = new i5.i_2(22);
    }

    private c_2() {
    }
}
