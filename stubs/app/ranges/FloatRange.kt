// Stand-in: animation-core's spring over a vector under the name the recovered code uses: the value is the damping
// ratio (a judgement: the recovered code does not say which spring parameter it is), the vector the visibility threshold.
package app.ranges

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorizedSpringSpec
import app.core.ValueVector

class FloatRange(value: Float, vector: ValueVector) {
    @JvmField
    val spec = VectorizedSpringSpec(value, Spring.StiffnessMedium, vector)
}
