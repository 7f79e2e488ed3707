// Stand-in: Compose foundation pieces under the obfuscated name the recovered code uses: c = Image(bitmap,
// contentDescription, modifier), d = Spacer(modifier), m = the Close icon.
package b7

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import f0.emit
import r0.l_2

object a_2 {
    @JvmStatic
    fun c(image: y0.g, contentDescription: String?, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.emit { Image(image.image, contentDescription, l_2.unwrap(modifier)) }
    }

    @JvmStatic
    fun d(composer: Composer, modifier: Modifier?) {
        composer.emit { Spacer(l_2.unwrap(modifier)) }
    }

    @JvmStatic
    fun m(): e1.e_2 = e1.closeIcon
}
