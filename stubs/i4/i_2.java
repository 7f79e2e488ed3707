// Stand-in: Compose helpers under the obfuscated name the recovered code uses: a(x, y) packs an Offset; field a caches
// the Star icon that BattleScreen builds; b is the default LineBreak; y throws IllegalStateException.
package i4;

public final class i_2 {
    public static e1.e_2 a;

    /** Compose: the default LineBreak (Simple) as its int */
    public static final int b = x1.q_2.b;

    private i_2() {
    }

    /** throwIllegalStateException */
    public static void y(String message) {
        throw new IllegalStateException(message);
    }

    /** Offset(x, y) as its packed value */
    public static long a(float x, float y) {
        return f0.Values.pack(x, y);
    }
}
