// Stand-in: Compose's IntOffset helpers under the obfuscated name the recovered code uses: a = equals, d = toString of
// a packed offset.
package i2;

public final class g {
    private g() {
    }

    public static boolean a(long offset, long other) {
        return offset == other;
    }

    public static String d(long offset) {
        return "(" + (int) (offset >> 32) + ", " + (int) offset + ")";
    }
}
