// Stand-in: material3 Icon(imageVector, contentDescription, modifier, tint) under the obfuscated name the recovered code
// uses, in its compiled form (composer, changed, default mask: bit 2 modifier, bit 3 tint).
package c0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import f0.colorOf
import f0.emit
import f0.isDefault
import r0.l_2

object o_2 {
    @JvmStatic
    fun b(
        vector: e1.e_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int
    ) {
        composer.emit {
            Icon(
                vector.real, contentDescription,
                if (defaults.isDefault(2)) Modifier else l_2.unwrap(modifier),
                if (defaults.isDefault(3)) LocalContentColor.current else colorOf(tint)
            )
        }
    }
}
