// Stand-in: Compose's text Locale under the obfuscated name the recovered code uses (new a_2(java.util.Locale)).
package d2

import androidx.compose.ui.text.intl.Locale

class a_2(locale: java.util.Locale) {
    @JvmField
    val real = Locale(locale.toLanguageTag())
}
