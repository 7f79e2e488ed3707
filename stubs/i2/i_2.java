// Stand-in: Compose's IntSize helpers under the obfuscated name the recovered code uses: a = equals, b = toString of a
// packed size.
package i2;

public final class i_2 {
    private i_2() {
    }

    public static boolean a(long size, long other) {
        return size == other;
    }

    public static String b(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }
}
