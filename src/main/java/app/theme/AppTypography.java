package app.theme;

import androidx.compose.ui.text.TextStyle;

/**
 * Text styles for the battle screen: title and body as Compose TextStyles for composable source,
 * the *Style names as the explicit-composer code uses them. The values are AppTheme's.
 */
public final class AppTypography {
    public static final TextStyle title = AppTheme.titleStyle.getReal();
    public static final TextStyle body = AppTheme.bodyStyle.getReal();
    public static final x1.d0_2 titleStyle = AppTheme.titleStyle;
    public static final x1.d0_2 bodyStyle = AppTheme.bodyStyle;
    public static final x1.d0_2 captionStyle = AppTheme.captionStyle;

    private AppTypography() {
    }
}
