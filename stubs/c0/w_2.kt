// Stand-in: material3 Card and the Card and Switch colour defaults under the obfuscated name the recovered code uses:
// a(modifier, shape, colors, elevation, content) = Card, whose content gets s.s_2 (the code's ColumnScope) as receiver;
// b(containerColor) = CardDefaults.cardColors; c(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack) =
// SwitchDefaults.colors.
package c0

import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import f0.Calls
import f0.colorOf
import f0.emit
import f0.produce
import r0.l_2

object w_2 {
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape?, colors: CardColors, elevation: Any?, content: Any, composer: Composer, changed: Int) {
        composer.emit {
            if (shape != null) {
                Card(l_2.unwrap(modifier), shape = shape, colors = colors) {
                    Calls.invoke3(content, s.s_2.a, currentComposer, 0)
                }
            } else {
                Card(l_2.unwrap(modifier), colors = colors) {
                    Calls.invoke3(content, s.s_2.a, currentComposer, 0)
                }
            }
        }
    }

    @JvmStatic
    fun b(containerColor: Long, composer: Composer): CardColors =
        composer.produce { CardDefaults.cardColors(containerColor = colorOf(containerColor)) }

    @JvmStatic
    fun c(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, composer: Composer): SwitchColors =
        composer.produce {
            SwitchDefaults.colors(
                checkedThumbColor = colorOf(checkedThumb), checkedTrackColor = colorOf(checkedTrack),
                uncheckedThumbColor = colorOf(uncheckedThumb), uncheckedTrackColor = colorOf(uncheckedTrack)
            )
        }
}
