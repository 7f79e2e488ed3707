package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Builds the Compose text styles of AppTheme (Java cannot pass TextUnit values).
object TextStyles {
    @JvmStatic
    fun style(sizeSp: Int, bold: Boolean): TextStyle =
        TextStyle(fontSize = sizeSp.sp, fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)
}
