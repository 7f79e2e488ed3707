// Stand-in: the Kotlin stdlib's Intrinsics.areEqual under the name the recovered code uses.
package checks;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
