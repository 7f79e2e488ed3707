// Stand-in: Compose's ImageBitmap made from an android Bitmap (AndroidImageBitmap) under the obfuscated name the
// recovered code uses (new g(bitmap), field a). The desktop Compose draws with skia, so the pixels are copied into a
// skia image the first time it is drawn.
package y0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

open class g(@JvmField val a: Bitmap) {
    /** The same pixels as a Compose (skia) image. */
    val image: ImageBitmap by lazy { toImageBitmap(a) }

    override fun equals(other: Any?): Boolean = other is g && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        /** Copies an android Bitmap into a Compose (skia) image. */
        @JvmStatic
        fun toImageBitmap(bitmap: Bitmap): ImageBitmap {
            val w = bitmap.width
            val h = bitmap.height
            val pixels = IntArray(w * h)
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
            // 0xAARRGGBB ints written little-endian are BGRA bytes.
            val bytes = ByteBuffer.allocate(w * h * 4).order(ByteOrder.LITTLE_ENDIAN)
            bytes.asIntBuffer().put(pixels)
            val info = ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL)
            return Image.makeRaster(info, bytes.array(), w * 4).toComposeImageBitmap()
        }
    }
}
