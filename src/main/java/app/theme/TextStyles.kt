package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import f0.colorOf

// Builds the Compose text styles of AppTheme (Java cannot pass TextUnit values); color is a packed Compose colour.
object TextStyles {
    @JvmStatic
    fun style(sizeSp: Int, bold: Boolean): TextStyle =
        TextStyle(fontSize = sizeSp.sp, fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)

    @JvmStatic
    fun style(sizeSp: Int, bold: Boolean, color: Long): TextStyle = style(sizeSp, bold).copy(color = colorOf(color))
}
