// Stand-in: Compose's Arrangement under the obfuscated name the recovered code uses: fields a (Start, the Row default),
// b (Top, the Column default) and d (Center, rows); a() Center; h(space) and i(space) spacedBy.
package s

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object h_2 {
    @JvmField
    val a: d_2 = d_2.Of(Arrangement.Start)

    @JvmField
    val b: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val d: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic
    fun a(): Arrangement.HorizontalOrVertical = Arrangement.Center

    /** spacedBy(space.dp) */
    @JvmStatic
    fun h(space: Float): c_2 = c_2.Of(Arrangement.spacedBy(space.dp))

    /** spacedBy(space.dp) */
    @JvmStatic
    fun i(space: Float): c_2 = c_2.Of(Arrangement.spacedBy(space.dp))
}
