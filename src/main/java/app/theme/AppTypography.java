package app.theme;

import androidx.compose.ui.text.TextStyle;

/**
 * Text styles for the battle screen: title (a card's name, smaller than AppTheme's titles so that a name fits a
 * card's width on whole words) and body as Compose TextStyles for composable source, the *Style names as the
 * explicit-composer code uses them, with AppTheme's values.
 */
public final class AppTypography {
    public static final TextStyle title = TextStyles.style(18, true, ThemeColors.text);
    public static final TextStyle body = AppTheme.bodyStyle.getReal();
    public static final x1.d0_2 titleStyle = AppTheme.titleStyle;
    public static final x1.d0_2 bodyStyle = AppTheme.bodyStyle;
    public static final x1.d0_2 captionStyle = AppTheme.captionStyle;

    private AppTypography() {
    }
}
