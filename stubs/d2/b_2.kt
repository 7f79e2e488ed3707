// Stand-in: Compose's LocaleList under the obfuscated name the recovered code uses (new b_2(list of d2.a_2); c = the
// empty list).
package d2

import androidx.compose.ui.text.intl.LocaleList

class b_2(@JvmField val real: LocaleList) {
    constructor(locales: List<a_2>) : this(LocaleList(locales.map { it.real }))

    override fun equals(other: Any?): Boolean = other is b_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField
        val c = b_2(LocaleList(emptyList()))
    }
}
