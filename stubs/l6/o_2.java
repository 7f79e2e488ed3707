// Stand-in: the Kotlin stdlib's Unit instance under the name the recovered code uses.
package l6;

import kotlin.Unit;

public final class o_2 {
    public static final Unit a = Unit.INSTANCE;

    private o_2() {
    }
}
