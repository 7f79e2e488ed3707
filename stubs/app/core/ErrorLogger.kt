// Stand-in: animation-core's VectorizedAnimationSpec members under the names the recovered code uses: combine is
// getDurationNanos, transform getValueFromNanos, interpolate getVelocityFromNanos, add getEndVelocity, isUnbounded
// isInfinite.
package app.core

interface ErrorLogger {
    fun isUnbounded(): Boolean
    fun combine(start: ValueVector, end: ValueVector, velocity: ValueVector): Long
    fun transform(time: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector
    fun interpolate(time: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector
    fun add(start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector
}
