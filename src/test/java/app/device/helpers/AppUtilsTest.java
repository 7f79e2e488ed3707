package app.device.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.ui.geometry.RoundRectKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /** joinToString's separator and transform bits, and the corner check of a rounded rectangle. */
    @Test
    public void joinToStringAndUniformCorners() {
        assertEquals("a | null | 3", AppUtils.joinToString(Arrays.asList("a", null, 3), " | ", null, 0));
        // Bit 0x1 takes the default separator; a transform is applied to every element unless bit 0x20 drops it.
        assertEquals("a, b", AppUtils.joinToString(Arrays.asList("a", "b"), " | ", null, 1));
        b2.e0_2 bracket = element -> "<" + element + ">";
        assertEquals("<a>-<c>", AppUtils.joinToString(Arrays.asList("a", 'c'), "-", bracket, 0));
        assertEquals("a-c", AppUtils.joinToString(Arrays.asList("a", 'c'), "-", bracket, 0x20));
        assertEquals("", AppUtils.joinToString(Collections.emptyList(), "-", bracket, 0));

        assertTrue(AppUtils.isUniform(new x0.e_2(RoundRectKt.RoundRect(0f, 0f, 10f, 10f, 2f, 2f))));
        assertFalse(AppUtils.isUniform(new x0.e_2(RoundRectKt.RoundRect(0f, 0f, 10f, 10f, 2f, 3f))));
    }

    /** requireNonNull's message, compareNullable's null order, and a coroutine made from a block and a completion. */
    @Test
    public void nullChecksComparisonAndCoroutines() {
        assertEquals("no id", assertThrows(NullPointerException.class, () -> AppUtils.requireNonNull(null, "no id")).getMessage());
        assertEquals(-1, AppUtils.compareNullable(null, 1));
        assertEquals(1, AppUtils.compareNullable(1, null));
        assertTrue(AppUtils.compareNullable(1, 2) < 0);

        Object[] received = new Object[1];
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                received[0] = result;
            }
        };
        // The block gets the receiver and the completion; its value completes the coroutine once it is resumed.
        Continuation<Object> coroutine = AppUtils.createCoroutine(completion, completion, (receiver, done) -> done == completion ? "ran" : "wrong");
        assertSame(coroutine, AppUtils.intercepted(coroutine));
        coroutine.resumeWith(Unit.INSTANCE);
        assertEquals("ran", received[0]);
    }
}
