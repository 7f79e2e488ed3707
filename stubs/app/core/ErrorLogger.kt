// Stand-in: animation-core's VectorizedFiniteAnimationSpec under the names the recovered code uses: combine is
// getDurationNanos, transform getValueFromNanos, interpolate getVelocityFromNanos, add getEndVelocity, isUnbounded
// isInfinite. An ErrorLogger is a real spec, so animations run on it.
package app.core

import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

interface ErrorLogger : VectorizedFiniteAnimationSpec<ValueVector> {
    fun isUnbounded(): Boolean
    fun combine(start: ValueVector, end: ValueVector, velocity: ValueVector): Long
    fun transform(time: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector
    fun interpolate(time: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector
    fun add(start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector

    /**
     * Here each implementer decides isInfinite through isUnbounded, unlike the library's finite
     * spec, which always answers false.
     */
    override val isInfinite: Boolean get() = isUnbounded()

    override fun getDurationNanos(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long =
        combine(initialValue, targetValue, initialVelocity)

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector,
                                   initialVelocity: ValueVector): ValueVector =
        transform(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector,
                                      initialVelocity: ValueVector): ValueVector =
        interpolate(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getEndVelocity(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector =
        add(initialValue, targetValue, initialVelocity)
}
