// Stand-in: Compose foundation's ScrollingLogic under the name the recovered code uses: the scrollable state (as
// timeoutQueue), the axis, reverseDirection and the fling behaviour.
package com.app

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState
import app.units.VelocityValue
import f0.pack

class Bridge(@JvmField val timeoutQueue: ScrollQueue, private val vertical: Boolean, private val reverse: Boolean,
             private val fling: FlingBehavior) {
    /** The packed offset's value on the axis. */
    fun toScalar(packed: Long): Float = Float.fromBits(if (vertical) packed.toInt() else (packed ushr 32).toInt())

    fun flip(value: Float): Float = if (reverse) -value else value

    fun toPacked(value: Float): Long = if (vertical) pack(0f, value) else pack(value, 0f)

    /** Flings with the packed velocity; the velocity left over comes back. */
    suspend fun release(available: Long): Any {
        var left = 0f
        timeoutQueue.state.scroll { left = with(fling) { performFling(flip(toScalar(available))) } }
        return VelocityValue(toPacked(flip(left)))
    }
}

/** The scrollable state: "empty" while its own scroll is in progress; dispatch is dispatchRawDelta. */
class ScrollQueue(@JvmField val state: ScrollableState) {
    fun isEmpty(): Boolean = state.isScrollInProgress

    fun dispatch(delta: Float): Float = state.dispatchRawDelta(delta)
}
