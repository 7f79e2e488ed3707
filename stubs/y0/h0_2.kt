// Stand-in: Compose's color and shape top-level functions under the obfuscated name the recovered code uses:
// b = Color(argb int), c = Color(argb long), d = Color(red, green, blue, alpha) with a default mask, a = RectangleShape;
// and Matrix operations on the 4x4 values: q = reset, B = translate, t = setFrom(android.graphics.Matrix).
package y0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.RectangleShape
import f0.isDefault

object h0_2 {
    @JvmField
    val a: l0_2 = l0_2.Of(RectangleShape)

    @JvmStatic
    fun b(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun d(red: Float, green: Float, blue: Float, alpha: Float, defaults: Int): Long =
        Color(red, green, blue, if (defaults.isDefault(3)) 1f else alpha).value.toLong()

    @JvmStatic
    fun q(values: FloatArray) = Matrix(values).reset()

    @JvmStatic
    fun B(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y)

    /** The 3x3 Android matrix as a 4x4 Compose matrix (Compose maps row vectors: x' = x*m[0,0] + y*m[1,0] + m[3,0]). */
    @JvmStatic
    fun t(values: FloatArray, other: android.graphics.Matrix) {
        val v = FloatArray(9)
        other.getValues(v)
        val m = Matrix(values)
        m.reset()
        m[0, 0] = v[android.graphics.Matrix.MSCALE_X]
        m[1, 0] = v[android.graphics.Matrix.MSKEW_X]
        m[3, 0] = v[android.graphics.Matrix.MTRANS_X]
        m[0, 1] = v[android.graphics.Matrix.MSKEW_Y]
        m[1, 1] = v[android.graphics.Matrix.MSCALE_Y]
        m[3, 1] = v[android.graphics.Matrix.MTRANS_Y]
        m[0, 3] = v[android.graphics.Matrix.MPERSP_0]
        m[1, 3] = v[android.graphics.Matrix.MPERSP_1]
        m[3, 3] = v[android.graphics.Matrix.MPERSP_2]
    }
}
