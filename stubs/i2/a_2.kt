// Stand-in: Compose's Constraints (a value class over a packed long) in its boxed form under the obfuscated name the
// recovered code uses (field a_4 is the packed value). Constraints hides its packed value from Kotlin callers, so the
// boxing methods the compiler made for it are reached by reflection.
package i2

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a_4: Long) {
    /** The real Constraints. */
    val real: Constraints
        get() = of(a_4)

    companion object {
        private val box = Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
        private val unbox = Constraints::class.java.getMethod("unbox-impl")

        /** Constraints from its packed value. */
        @JvmStatic
        fun of(packed: Long): Constraints = box.invoke(null, packed) as Constraints

        /** The packed value of Constraints. */
        @JvmStatic
        fun packed(constraints: Constraints): Long = unbox.invoke(constraints) as Long
    }
}
