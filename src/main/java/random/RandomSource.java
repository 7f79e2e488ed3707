/*
 * Wraps a subclass-supplied java.util.Random; nextBoundedInt returns 0 to bound minus one and
 * rejects non-positive bounds.
 */
package random;

import java.util.Random;

public abstract class RandomSource extends RandomProvider {
    public abstract Random getRandom();

    public final int nextBoundedInt(int bound) {
        return getRandom().nextInt(bound);
    }

    public RandomSource() {
        super(0);
    }
}
