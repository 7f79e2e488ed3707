// Stand-in: animation-core's spring spec behind a CallbackAdapter under the name the recovered code uses: the members of
// app.core.ErrorLogger on the FloatRange's or DefaultRange's real VectorizedSpringSpec.
package app.tasks

import androidx.compose.animation.core.VectorizedSpringSpec
import app.core.ValueVector
import app.defaults.DefaultRange
import app.ranges.FloatRange

class ApiTask(range: Any) {
    private val spec: VectorizedSpringSpec<ValueVector> = when (range) {
        is FloatRange -> range.spec
        is DefaultRange -> range.spec
        else -> throw IllegalArgumentException("not a range: $range")
    }

    fun combine(start: ValueVector, end: ValueVector, velocity: ValueVector): Long = spec.getDurationNanos(start, end, velocity)

    fun transform(time: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector =
        spec.getValueFromNanos(time, start, end, velocity)

    fun interpolate(time: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector =
        spec.getVelocityFromNanos(time, start, end, velocity)

    fun add(start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector = spec.getEndVelocity(start, end, velocity)
}
