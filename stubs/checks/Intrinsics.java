// Stand-in: the Kotlin stdlib's Intrinsics (areEqual, checkNotNullParameter) under the names the recovered code uses.
package checks;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void requireParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
