/*
 * Checks AppUtil's stdlib-like helpers in a single test, one group of assertions per helper, with
 * Robolectric supplying the Android runtime.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {
    /** AppUtil's stdlib-like helpers: stack trace text, suppressed exceptions, side length, reading, rounding. */
    @Test
    public void stdlibLikeHelpers() throws Exception {
        IllegalStateException failure = new IllegalStateException("boom");
        assertTrue(AppUtil.stackTraceToString(failure).startsWith("java.lang.IllegalStateException: boom"));
        RuntimeException cleanup = new RuntimeException("cleanup");
        AppUtil.addSuppressedCompat(failure, cleanup);
        // A throwable never suppresses itself.
        AppUtil.addSuppressedCompat(failure, failure);
        assertArrayEquals(new Throwable[]{cleanup}, failure.getSuppressed());

        // With 10, 20, 110 and 80, the expected 60 equals 80 - 20, the smaller of 110 - 10 and 80
        // - 20.
        assertEquals(60, AppUtil.minSideLength(new int[]{10, 20, 110, 80}));
        // Longer than one 8192-char chunk.
        String text = "ab".repeat(5000);
        // 10000 characters make readAllText loop over several reads and join them in order.
        assertEquals(text, AppUtil.readAllText(new BufferedReader(new StringReader(text))));
        // Halves round toward positive infinity, as Math.round does: 2.5 gives 3 and -2.5 gives
        // -2. NaN cannot be rounded and throws.
        assertEquals(3, AppUtil.roundToInt(2.5f));
        assertEquals(-2, AppUtil.roundToInt(-2.5f));
        assertThrows(IllegalArgumentException.class, () -> AppUtil.roundToInt(Float.NaN));
    }
}
