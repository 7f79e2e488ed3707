/*
 * Deserializing this holder yields the shared RandomProvider.floatSource rather than a new
 * DefaultRandom.
 */
package random;

import java.io.Serializable;

public final class RandomHolder implements Serializable {
    public static final RandomHolder instance = new RandomHolder();

    private final Object readResolve() {
        return RandomProvider.floatSource;
    }
}
