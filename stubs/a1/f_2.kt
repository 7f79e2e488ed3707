// Stand-in: Compose's DrawScope under the obfuscated name the recovered code uses (b() = size, z() = draw context whose
// z() is the canvas, static B = drawCircle with a default mask); drawing.DrawArea is the readable name of the same
// thing. It wraps the real DrawScope. The code also draws android Bitmaps on the android Canvas behind the draw
// context (nativeCanvas); since the desktop Compose draws with skia, that canvas is an offscreen android Bitmap of the
// scope's size whose pixels are drawn into the real scope when the draw block ends (finish).
package a1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import f0.colorOf
import f0.isDefault
import f0.offsetOf
import kotlin.math.ceil

class f_2(@JvmField val real: DrawScope) : drawing.DrawArea {
    private var offscreen: Bitmap? = null
    private var androidCanvas: android.graphics.Canvas? = null
    private val context = Context(this)

    /** size, packed */
    fun b(): Long = f0.pack(real.size.width, real.size.height)

    /** the draw context */
    fun z(): Context = context

    override fun getSize(): Long = b()

    override fun getDrawContext(): Context = context

    /** The android Canvas the code draws its bitmaps on. */
    fun nativeCanvas(): android.graphics.Canvas {
        androidCanvas?.let { return it }
        val w = ceil(real.size.width).toInt().coerceAtLeast(1)
        val h = ceil(real.size.height).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        offscreen = bitmap
        return android.graphics.Canvas(bitmap).also { androidCanvas = it }
    }

    /** Draws what was drawn on the android canvas into the real scope. */
    fun finish() {
        val bitmap = offscreen ?: return
        real.drawImage(y0.g.toImageBitmap(bitmap))
        offscreen = null
        androidCanvas = null
    }

    /** The draw context: z() and getCanvas() give the canvas. */
    class Context(private val scope: f_2) {
        fun z(): Canvas = Canvas(scope)

        fun getCanvas(): Canvas = z()
    }

    /** The canvas of a draw context; y0.e_2.a and graphics.CanvasUtils.nativeCanvas give its android Canvas. */
    class Canvas(@JvmField val scope: f_2)

    companion object {
        /** drawCircle(color, radius, center); mask bits: 1 radius, 2 center, 3 alpha, 4 style, 5 colorFilter, 6 blend */
        @JvmStatic
        fun B(scope: f_2, color: Long, radius: Float, center: Long, defaults: Int) {
            val r = scope.real
            r.drawCircle(
                color = colorOf(color),
                radius = if (defaults.isDefault(1)) r.size.minDimension / 2f else radius,
                center = if (defaults.isDefault(2)) r.center else offsetOf(center),
            )
        }

        /** Runs a draw block the code wrote against this type, then draws its android canvas. */
        @JvmStatic
        fun draw(scope: DrawScope, block: Any) {
            val area = f_2(scope)
            @Suppress("UNCHECKED_CAST")
            (block as Function1<Any?, Any?>).invoke(area)
            area.finish()
        }
    }
}
