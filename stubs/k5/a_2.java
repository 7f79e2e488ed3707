// Stand-in: Play services' AccountAccessor holder under the name the recovered code uses; b is its version tag.
package k5;

public final class a_2 {
    public static int b;

    private a_2() {
    }
}
