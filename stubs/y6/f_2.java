// Stand-in: the Kotlin stdlib's three-argument function type (kotlin.jvm.functions.Function3) as the recovered
// code names it, whose implementations call their method b.
package y6;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3 {
    Object b(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return b(first, second, third);
    }
}
