// Stand-in: animation-core's Animatable (internal state, converter, target value, running flag, bounds as vectors) under the names the recovered code uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.mutableStateOf
import runtime.MutableState

class Animatable(
    value: Any?,
    @JvmField val converter: TwoWayConverter<*, *>,
    @JvmField val lowerBound: ValueVector? = null,
    @JvmField val upperBound: ValueVector? = null
) {
    @JvmField val result = ViewStateHolder(
        converter, value, (converter.function as (Any?) -> ValueVector).invoke(value).apply { reset() },
        Long.MIN_VALUE, Long.MIN_VALUE, false
    )
    @JvmField val state: MutableState = MutableState.Impl(mutableStateOf(value))
    @JvmField val loading: MutableState = MutableState.Impl(mutableStateOf(false))
}

/** TwoWayConverter.convertToVector, under the name the recovered code reads it by. */
val TwoWayConverter<*, *>.function: Function1<*, *>
    get() = convertToVector
