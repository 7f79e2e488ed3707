/*
 * Random source that gives each thread its own java.util.Random, created on first use through a
 * kind-0 ThreadLocalFactory.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadRandom extends RandomSource {

    public final ThreadLocalFactory perThreadRandom = new ThreadLocalFactory(0);

    @Override
    public final Random getRandom() {
        Object obj = this.perThreadRandom.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
