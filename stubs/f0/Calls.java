// Stand-in support: calls a content lambda the recovered code hands over (a Function3 such as a composable lambda or an
// app class) with its receiver, composer and changed flags. Java's cast to Function3 works for composable lambdas,
// which implement every FunctionN, where Kotlin's checked function-type cast does not.
package f0;

import kotlin.jvm.functions.Function3;

public final class Calls {
    private Calls() {
    }

    public static Object invoke3(Object content, Object receiver, Object composer, int changed) {
        return ((Function3) content).invoke(receiver, composer, changed);
    }
}
