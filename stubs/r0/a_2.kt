// Stand-in: Compose's Alignment constants under the obfuscated name the recovered code uses: a TopStart, b TopCenter,
// c TopEnd, d CenterStart, e Center, f CenterEnd, g BottomStart, h BottomCenter, i BottomEnd, j Top, k CenterVertically,
// l Start, m CenterHorizontally. The code uses some of them both as a box alignment and as a row's or column's
// alignment, so each constant is a bias alignment that serves as all three kinds (a one-axis one on its axis, centred
// on the other).
package r0

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

object a_2 {
    @JvmField val a = Bias(-1f, -1f)
    @JvmField val b = Bias(0f, -1f)
    @JvmField val c = Bias(1f, -1f)
    @JvmField val d = Bias(-1f, 0f)
    @JvmField val e = Bias(0f, 0f)
    @JvmField val f = Bias(1f, 0f)
    @JvmField val g = Bias(-1f, 1f)
    @JvmField val h = Bias(0f, 1f)
    @JvmField val i = Bias(1f, 1f)
    @JvmField val j = Bias(-1f, -1f)
    @JvmField val k = Bias(0f, 0f)
    @JvmField val l = Bias(-1f, 0f)
    @JvmField val m = Bias(0f, 0f)

    /** A bias alignment that is an Alignment, an Alignment.Horizontal and an Alignment.Vertical. */
    class Bias(horizontal: Float, vertical: Float) : d_2, b_2, c_2,
        Alignment by BiasAlignment(horizontal, vertical),
        Alignment.Horizontal by BiasAlignment.Horizontal(horizontal),
        Alignment.Vertical by BiasAlignment.Vertical(vertical)
}
