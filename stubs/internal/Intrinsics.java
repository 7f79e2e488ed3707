// Stand-in: the Kotlin stdlib's Intrinsics.checkNotNullExpressionValue under the name the recovered code uses.
package internal;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
