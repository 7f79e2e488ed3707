package random;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import platformrandom.PlatformRandom;

// Robolectric: the API level is read from android.os.Build, which a plain JVM cannot initialize.
@RunWith(RobolectricTestRunner.class)
public class RandomTest {
    /** The default source draws floats in [0, 1) from the platform source and is restored as the same instance. */
    @Test
    public void theDefaultSourceDrawsFromThePlatformSourceAndStaysOne() throws Exception {
        float value = RandomProvider.floatSource.nextFloat();
        assertTrue(value >= 0f && value < 1f);
        // API level 35 (as a missing level) picks the platform source.
        assertTrue(RandomProvider.randomSource instanceof PlatformRandom);
        int roll = RandomProvider.randomSource.nextBoundedInt(6);
        assertTrue(roll >= 0 && roll < 6);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(RandomProvider.floatSource);
        }
        assertSame(RandomProvider.floatSource, new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
    }

    /** Below API level 34 each thread draws from a Random of its own, kept for that thread. */
    @Test
    public void theThreadSourceGivesEachThreadItsOwnRandom() throws Exception {
        ThreadRandom source = new ThreadRandom();
        Random mine = source.getRandom();
        assertSame(mine, source.getRandom());
        Random[] other = new Random[1];
        Thread thread = new Thread(() -> other[0] = source.getRandom());
        thread.start();
        thread.join();
        assertNotNull(other[0]);
        assertNotSame(mine, other[0]);
    }
}
