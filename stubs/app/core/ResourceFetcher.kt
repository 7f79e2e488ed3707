// Stand-in: animation-core's internal AnimationVector.copy and AnimationState.animate (the frame loop) under the names the recovered code uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.animation.core.copy
import androidx.compose.runtime.withFrameNanos
import app.task.ResourceLoadStep
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ResourceFetcher {
    @JvmStatic
    fun copyOf(vector: ValueVector): ValueVector = vector.copy()

    /**
     * Runs plan on state, one step per frame from startTime (the first frame's time when Long.MIN_VALUE), calling
     * step after each, until the plan finishes or step clears state.flag. Returns COROUTINE_SUSPENDED or Unit.
     */
    @JvmStatic
    fun runInBackground(state: ViewStateHolder, plan: MotionPlan, startTime: Long, step: ResourceLoadStep, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { animate(state, plan, startTime, step) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun animate(state: ViewStateHolder, plan: MotionPlan, startTime: Long, step: ResourceLoadStep) {
        var start = startTime
        state.flag = true
        try {
            if (start != Long.MIN_VALUE) frame(state, plan, start, start, step)
            while (state.flag) {
                withFrameNanos {
                    if (start == Long.MIN_VALUE) start = it
                    frame(state, plan, start, it, step)
                }
            }
        } catch (e: CancellationException) {
            state.flag = false
            throw e
        }
    }

    private fun frame(state: ViewStateHolder, plan: MotionPlan, start: Long, now: Long, step: ResourceLoadStep) {
        val playTime = now - start
        state.time = now
        state.state.setValue(plan.getValueFromNanos(playTime))
        state.result = copyOf(plan.getVelocityVectorFromNanos(playTime))
        if (plan.isFinishedFromNanos(playTime)) {
            state.finishedTime = now
            state.flag = false
        }
        step()
    }
}
