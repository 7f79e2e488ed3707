// Stand-in: animation-core's spring without a threshold under the name the recovered code uses (value: damping ratio).
package app.defaults

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorizedSpringSpec
import app.core.ValueVector

class DefaultRange(value: Float) {
    @JvmField
    val spec = VectorizedSpringSpec<ValueVector>(value, Spring.StiffnessMedium, null)
}
