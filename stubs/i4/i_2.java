// Stand-in: Compose helpers under the obfuscated name the recovered code uses: a(x, y) packs an Offset; field a caches
// the Star icon that BattleScreen builds.
package i4;

public final class i_2 {
    public static e1.e_2 a;

    private i_2() {
    }

    /** Offset(x, y) as its packed value */
    public static long a(float x, float y) {
        return f0.Values.pack(x, y);
    }
}
