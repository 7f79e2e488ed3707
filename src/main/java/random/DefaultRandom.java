/*
 * Float source that draws from the shared RandomProvider.randomSource; serialization writes
 * RandomHolder.instance in its place.
 */
package random;

import java.io.Serializable;

public final class DefaultRandom extends RandomProvider implements Serializable {
    private final Object writeReplace() {
        return RandomHolder.instance;
    }

    public final float nextFloat() {
        return RandomProvider.randomSource.getRandom().nextFloat();
    }

    public DefaultRandom() {
        super(0);
    }
}
