// Stand-in: Compose's Modifier under the obfuscated name the recovered code uses (d = then). It holds a real Modifier
// and is one (every fold, any and all goes to the held one), so it can be given to real Compose functions. The other
// names of a modifier in the code (layout.FillElement, r0.i_2, ui.BaseModifier) are this class too.
package r0

import androidx.compose.ui.Modifier

open class l_2(@JvmField val real: Modifier) : Modifier by real {
    /** then */
    fun d(other: Modifier): l_2 = of(real.then(unwrap(other)))

    override fun equals(other: Any?): Boolean = other is l_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** The modifier as this type (itself when it already is one). */
        @JvmStatic
        fun of(modifier: Modifier?): l_2 = modifier as? l_2 ?: l_2(modifier ?: Modifier)

        /** The real modifier behind a wrapped one. */
        @JvmStatic
        fun unwrap(modifier: Modifier?): Modifier = when (modifier) {
            null -> Modifier
            is l_2 -> modifier.real
            else -> modifier
        }
    }
}
