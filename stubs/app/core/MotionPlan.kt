// Stand-in: animation-core's Animation under the name the recovered code uses (value == targetValue).
package app.core

import androidx.compose.animation.core.Animation

typealias MotionPlan = Animation<*, *>

val MotionPlan.value: Any?
    get() = targetValue
