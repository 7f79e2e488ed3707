// Stand-in: a Compose layout modifier factory under the obfuscated name the recovered code uses for the settings
// labels (a(), no arguments): the empty modifier.
package s;

public final class c0_2 {
    private c0_2() {
    }

    public static r0.l_2 a() {
        return r0.i_2.a;
    }
}
