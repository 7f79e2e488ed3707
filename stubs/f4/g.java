// Stand-in: Kotlin stdlib helpers (until, coerceIn, createFailure) under the names the recovered code uses.
package f4;

import e7.b_2;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

public final class g {
    /** Compose: the Favorite icon BattleScreen builds, cached here. */
    public static e1.e_2 a_4;

    private g() {
    }

    public static b_2 A(int start, int endExclusive) {
        return endExclusive <= Integer.MIN_VALUE ? new b_2(0, -1) : new b_2(start, endExclusive - 1);
    }

    public static float e(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int f(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static Object g(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
