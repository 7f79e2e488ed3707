// Stand-in: Compose's CanvasDrawScope seen as a draw context under the obfuscated name the recovered code uses
// (b() = size, field b = the draw context whose field b is the transform, an app.sdk.events.d_2). app.sdk.events.f_2 is
// the same scope under its DrawScope name.
package app.sdk.events

import androidx.compose.ui.graphics.drawscope.DrawScope

open class c_2(@JvmField val real: DrawScope) {
    @JvmField
    val b = Context(d_2(real.drawContext.transform))

    fun b(): Long = f0.pack(real.size.width, real.size.height)

    class Context(@JvmField val b: Any)
}
