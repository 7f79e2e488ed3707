// Stand-in: the per-frame block of animation-core's Animatable.runAnimation (kind 2) under the name the recovered code uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.task

import androidx.compose.animation.core.TwoWayConverter
import app.core.Animatable
import app.core.ResourceFetcher
import app.core.ValueVector
import app.core.ViewStateHolder
import kotlin.jvm.internal.Ref

class ResourceLoadStep(
    @JvmField val source: Animatable,
    @JvmField val state: ViewStateHolder,
    @JvmField val hit: Ref.BooleanRef,
    @JvmField val kind: Int
) : () -> Unit {
    /** Copies the frame's state into source.result; a value past source's bounds is clamped, hit is set and the run stops. */
    override fun invoke() {
        val target = source.result
        target.state.setValue(state.state.getValue())
        target.result = ResourceFetcher.copyOf(state.result)
        target.time = state.time
        target.finishedTime = state.finishedTime
        target.flag = state.flag
        val lower = source.lowerBound
        val upper = source.upperBound
        if (lower == null && upper == null) return
        val converter = source.converter as TwoWayConverter<Any?, ValueVector>
        val vector = converter.convertToVector(state.state.getValue())
        var clamped = false
        for (i in 0 until vector.size) {
            val value = vector[i]
            val bounded = value.coerceIn(lower?.get(i) ?: Float.NEGATIVE_INFINITY, upper?.get(i) ?: Float.POSITIVE_INFINITY)
            if (bounded != value) {
                vector[i] = bounded
                clamped = true
            }
        }
        if (clamped) {
            val value = converter.convertFromVector(vector)
            target.state.setValue(value)
            state.state.setValue(value)
            state.flag = false
            hit.element = true
        }
    }
}
