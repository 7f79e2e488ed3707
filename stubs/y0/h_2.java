// Stand-in: Compose's Paint holder under the obfuscated name the recovered code uses (a Painter field type; never
// filled).
package y0;

public final class h_2 {
    private h_2() {
    }
}
