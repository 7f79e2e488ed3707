// Stand-in support: turns the plain values the recovered code passes (packed longs and ints, as compiled Compose code
// passes value classes) back into Compose's value classes.
@file:JvmName("Values")

package f0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A Color from its packed value. */
fun colorOf(value: Long): Color = Color(value.toULong())

/** A TextUnit from its packed value (unit type in the high word, the float in the low word). */
fun textUnitOf(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** The packed value of a TextUnit. */
fun packedOf(unit: TextUnit): Long = when {
    unit.isSp -> (1L shl 32) or (unit.value.toRawBits().toLong() and 0xffffffffL)
    unit.isEm -> (2L shl 32) or (unit.value.toRawBits().toLong() and 0xffffffffL)
    else -> 0L
}

/** A TextOverflow from its int value (1 clip, 2 ellipsis, 3 visible, 4 start ellipsis, 5 middle ellipsis). */
fun overflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** An Offset from its packed value (x in the high word, y in the low word). */
fun offsetOf(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** A Size from its packed value (width in the high word, height in the low word). */
fun sizeOf(packed: Long): Size =
    Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** The packed value of two floats (first in the high word). */
fun pack(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

/** A value-class instance made from its underlying value (by the box method the compiler gives every value class). */
@Suppress("UNCHECKED_CAST")
fun <T> boxOf(type: Class<T>, value: Any): T {
    val raw = when (value) {
        is Int -> Int::class.javaPrimitiveType
        is Float -> Float::class.javaPrimitiveType
        is Long -> Long::class.javaPrimitiveType
        else -> value.javaClass
    }
    return type.getMethod("box-impl", raw).invoke(null, value) as T
}

/** The underlying value of a boxed value-class instance. */
fun unboxOf(boxed: Any): Any = boxed.javaClass.getMethod("unbox-impl").invoke(boxed)
