// Stand-in: Compose's IntSize helpers under the obfuscated name the recovered code uses: d = IntSize(width, height)
// packed, w = IntSize.toSize (packed floats).
package app.resources;

public final class n_2 {
    private n_2() {
    }

    public static long d(int width, int height) {
        return f4.n_2.d(width, height);
    }

    public static long w(long size) {
        return f0.Values.pack((float) (int) (size >> 32), (float) (int) size);
    }
}
