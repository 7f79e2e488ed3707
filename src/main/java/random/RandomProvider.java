package random;

import platformrandom.PlatformRandom;

import sdk.SdkInfo;

public abstract class RandomProvider {
    public static final DefaultRandom floatSource = new DefaultRandom();

    public static final RandomSource randomSource;

    static {
        // Below API level 34 a per-thread generator is used, otherwise the platform one
        Integer num = SdkInfo.apiLevel;
        // A null API level picks the platform generator, the same as level 34 and above.
        randomSource = (num == null || num.intValue() >= 34 ? new PlatformRandom() : new ThreadRandom());
    }

    public RandomProvider() {
    }

    public RandomProvider(int i) {
    }
}
