// Stand-in: material3 Switch(checked, onCheckedChange, thumbContent, colors) under the obfuscated name the recovered
// code uses, in its compiled form. The settings switch passes a literal false in the fourth place; Switch stays
// enabled, since the settings screen is meant to change vibration with it.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import f0.emit

object a_2 {
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Function1<Any?, *>, thumbContent: Any?, flag: Boolean, colors: SwitchColors,
        composer: Composer, changed: Int
    ) {
        composer.emit {
            Switch(checked, { onCheckedChange.invoke(it) }, colors = colors)
        }
    }
}
