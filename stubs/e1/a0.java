// Stand-in: Compose's default path fill type (PathFillType.NonZero, as an int) under the obfuscated name the recovered
// code uses.
package e1;

public final class a0 {
    public static final int a = 0;

    private a0() {
    }
}
