// Stand-in: Compose text types under the names GameUtils uses. TextStyle, LayoutDirection and FontFamilyResolver are
// the real Compose types; Density is the density a cache entry compares (scale() is Density.density);
// mergeTextStyle is Compose's resolveDefaults.
package app.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults

typealias TextStyle = androidx.compose.ui.text.TextStyle
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias FontFamilyResolver = FontFamily.Resolver

class Density(private val density: Float) {
    fun scale(): Float = density
}

fun mergeTextStyle(style: TextStyle, layoutDirection: LayoutDirection): TextStyle = resolveDefaults(style, layoutDirection)
