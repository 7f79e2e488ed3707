/*
 * Runs the app's animation-run continuation directly on a 100 ms tween from 0 to 1, driven by a
 * fake frame clock. run starts it inside runBlocking with that clock in the context and casts the
 * value it ends with to RunResult. The tests then check the end reason, the final value and the
 * state left in the Animatable.
 */
package app.core

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Animatable.runAnimation's body as the app wrote it, run on a tween 0f -> 1f with a 16 ms frame clock. */
class ResourceLoadContinuationTest {
    /**
     * Each frame yields first so other coroutines can run, then moves time 16 ms; a 100 ms tween
     * therefore finishes on the 7th frame, at 112 ms.
     */
    private val clock = object : MonotonicFrameClock {
        var now = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            yield()
            now += 16_000_000L
            return onFrame(now)
        }
    }

    private fun run(animatable: Animatable): RunResult = runBlocking(clock) {
        val plan = TargetBasedAnimation(tween(100), Float.VectorConverter, 0f, 1f)
        suspendCoroutineUninterceptedOrReturn<Any?> {
            // The current continuation is both stored in ResourceLoadContinuation and passed to
            // invoke, so a run that suspends later resumes this runBlocking.
            ResourceLoadContinuation(animatable, 0f, plan, Long.MIN_VALUE, it).invoke(it)
        } as RunResult
    }

    @Test
    fun runsToTheTargetAndClearsTheRunningState() {
        val animatable = Animatable(0f, Float.VectorConverter)
        val result = run(animatable)
        // The run that reaches its target ends with reason 2; the one stopped by the bound below
        // ends with 1.
        assertEquals(2, result.endReason)
        assertEquals(1f, result.endState.state.getValue())
        assertEquals(1f, animatable.result.state.getValue())
        assertEquals(false, animatable.loading.getValue())
        // After the run the stored vector is zero and the time keeps the Long.MIN_VALUE given at
        // the start.
        assertEquals(AnimationVector(0f), animatable.result.result)
        assertEquals(Long.MIN_VALUE, animatable.result.time)
    }

    @Test
    fun stopsAtTheUpperBound() {
        // An upper bound of 0.5 cuts the 0-to-1 tween halfway, so the value stops at 0.5.
        val animatable = Animatable(0f, Float.VectorConverter, upperBound = AnimationVector(0.5f))
        val result = run(animatable)
        assertEquals(1, result.endReason)
        assertEquals(0.5f, result.endState.state.getValue())
        assertEquals(0.5f, animatable.result.state.getValue())
        assertFalse(animatable.loading.getValue() as Boolean)
    }
}
