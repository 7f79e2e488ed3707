// Stand-in: Compose's CornerRadius (a value class over a packed long) under the obfuscated name the recovered code
// uses: static b = x, c = y.
package x0

import androidx.compose.ui.geometry.CornerRadius
import f0.boxOf

object a_2 {
    @JvmStatic
    fun b(packed: Long): Float = boxOf(CornerRadius::class.java, packed).x

    @JvmStatic
    fun c(packed: Long): Float = boxOf(CornerRadius::class.java, packed).y
}
