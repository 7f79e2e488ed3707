// Stand-in: animation-core's AnimationState (converter, value, velocity, last frame and finish times, running) under the names the recovered code uses.
package app.core

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.mutableStateOf
import runtime.MutableState

class ViewStateHolder(
    @JvmField val kind: TwoWayConverter<*, *>,
    value: Any?,
    @JvmField var result: ValueVector,
    @JvmField var time: Long,
    @JvmField var finishedTime: Long,
    @JvmField var flag: Boolean
) {
    @JvmField val state: MutableState = MutableState.Impl(mutableStateOf(value))
}
