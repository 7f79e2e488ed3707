// Stand-in: Compose's LocaleList under the obfuscated name the recovered code uses (new b_2(list of app.locale.LocaleKey,
// which is Compose's Locale); c = the empty list).
package d2

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import app.locale.LocaleKey

class b_2(@JvmField val real: LocaleList) {
    constructor(locales: List<LocaleKey>) : this(LocaleList(locales.map { Locale(it.locale.toLanguageTag()) }))

    override fun equals(other: Any?): Boolean = other is b_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField
        val c = b_2(LocaleList(emptyList()))
    }
}
