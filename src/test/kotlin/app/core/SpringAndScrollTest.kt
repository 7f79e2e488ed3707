/*
 * Checks CallbackAdapter in two roles. Built from a float and an optional threshold vector, it
 * serves as the vectorized spec behind a 0-to-1 TargetBasedAnimation, whose duration and values
 * are sampled. Built from an int and a Bridge over a ScrollState with a custom fling, it is driven
 * through nextDelay and awaitDelay with packed offsets and velocities.
 */
package app.core

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import app.units.VelocityValue
import com.app.Bridge
import com.app.ScrollQueue
import f0.pack
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** CallbackAdapter as the spring spec (kind 0) and as the scroll connection (on a ScrollingLogic bridge). */
class SpringAndScrollTest {
    private fun animate(spec: CallbackAdapter) = TargetBasedAnimation(object : FiniteAnimationSpec<Float> {
        // The wrapper hands back the adapter for any vector type; the unchecked cast rests on the
        // adapter handling the one-dimensional Float vector.
        @Suppress("UNCHECKED_CAST")
        override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Float, V>) = spec as VectorizedFiniteAnimationSpec<V>
    }, Float.VectorConverter, 0f, 1f)

    @Test
    fun springSpecAnimatesToItsTargetAndACoarserThresholdEndsSooner() {
        val animation = animate(CallbackAdapter(0.5f, null))
        val duration = animation.durationNanos
        assertTrue(duration > 0)
        assertEquals(0f, animation.getValueFromNanos(0), 0f)
        assertTrue(animation.getValueFromNanos(duration / 4) in 0.1f..1.5f)
        assertEquals(1f, animation.getValueFromNanos(duration), 0.01f)
        // A coarser threshold of 0.1 lets the spring count as settled earlier, so its duration is
        // shorter.
        assertTrue(animate(CallbackAdapter(0.5f, AnimationVector(0.1f))).durationNanos < duration)
    }

    @Test
    fun scrollConnectionScrollsWhatIsLeftAndFlingsTheRest() = runBlocking {
        val state = ScrollState(0)
        val fling = object : FlingBehavior {
            override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
                // The fling scrolls one hundredth of the velocity and reports a quarter as left
                // over.
                scrollBy(initialVelocity / 100)
                return initialVelocity / 4
            }
        }
        val connection = CallbackAdapter(0, Bridge(ScrollQueue(state), true, true, fling))
        // The whole -30 is reported consumed, and the scroll state moves by 30.
        assertEquals(pack(0f, -30f), connection.nextDelay(0, pack(0f, -30f), 1))
        assertEquals(30, state.value)
        // For -400 the fling scrolls 4 more and leaves -100, so the consumed velocity is -400 -
        // (-100) = -300.
        val consumed = connection.awaitDelay(0, pack(0f, -400f)) as VelocityValue
        assertEquals(pack(0f, -300f), consumed.packed)
        assertEquals(34, state.value)
        // Inside a scroll already in progress the connection reports 0 consumed and the state does
        // not move.
        state.scroll { assertEquals(0L, connection.nextDelay(0, pack(0f, -30f), 1)) }
        assertEquals(34, state.value)
    }
}
