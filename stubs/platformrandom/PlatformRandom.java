// Stand-in: the Kotlin stdlib's platform random source (the one for Android API 34 and up and for other JVMs) under
// the name the recovered code uses; it hands on to the JDK's per-thread ThreadLocalRandom.
package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomSource;

public final class PlatformRandom extends RandomSource {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
