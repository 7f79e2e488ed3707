// Stand-in: Compose modifier helpers under the obfuscated name the recovered code uses: b = materialize (composed
// modifiers resolved against the composer), c = zIndex.
package r0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.zIndex

object m_2 {
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier): l_2 = l_2.of(composer.materialize(l_2.unwrap(modifier)))

    @JvmStatic
    fun c(modifier: Modifier, zIndex: Float): l_2 = l_2.of(l_2.unwrap(modifier).zIndex(zIndex))
}
