// Stand-in: androidx.core's font-resource pieces GameUtils.parseFontFamily uses: FontRequest (a downloadable-font
// request), FontResourcesParserCompat's results (a provider entry or a list of font-file entries), the FontFamily
// and FontFamilyFont styleables (src/main/res/values/attrs.xml declares them as androidx.core does) and
// TypedArrayUtils.getType.
package app.fonts

import android.content.res.TypedArray
import com.lannera.luckyclash.R

class FontRequest(
    @JvmField val providerAuthority: String,
    @JvmField val providerPackage: String,
    @JvmField val query: String,
    @JvmField val certificates: List<List<ByteArray>>
)

sealed class FontFamilyResult {
    class Provider(
        @JvmField val request: FontRequest,
        @JvmField val fetchStrategy: Int,
        @JvmField val timeout: Int,
        @JvmField val systemFontFamilyName: String?
    ) : FontFamilyResult()

    class Fonts(@JvmField val entries: Array<FontItem>) : FontFamilyResult()
}

class FontItem(
    @JvmField val resId: Int,
    @JvmField val ttcIndex: Int,
    @JvmField val weight: Int,
    @JvmField val mFileName: String?,
    @JvmField val variationSettings: String?,
    @JvmField val isItalic: Boolean
)

object FontFamilyStyleable {
    @JvmField
    val FONT_FAMILY: IntArray = R.styleable.FontFamily

    @JvmField
    val FONT: IntArray = R.styleable.FontFamilyFont
}

object TypedArrayHelper {
    @JvmStatic
    fun getType(array: TypedArray, index: Int): Int = array.getType(index)
}
