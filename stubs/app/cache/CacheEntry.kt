// Stand-in: Compose foundation's MinLinesConstrainer cache entry (layout direction, resolved style, density, font
// resolver; the last one made is kept in latest) under the name GameUtils.cachedOrCreate uses.
package app.cache

import app.text.Density
import app.text.FontFamilyResolver
import app.text.LayoutDirection
import app.text.TextStyle

class CacheEntry(
    @JvmField val key: LayoutDirection,
    @JvmField val style: TextStyle,
    @JvmField val density: Density,
    @JvmField val fontFamilyResolver: FontFamilyResolver
) {
    companion object {
        var latest: CacheEntry? = null
    }
}
