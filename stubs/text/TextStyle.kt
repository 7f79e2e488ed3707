// Stand-in: Compose's TextStyle under the readable name some app files use; x1.d0_2 does the work.
package text

open class TextStyle(real: androidx.compose.ui.text.TextStyle) : x1.d0_2(real)
