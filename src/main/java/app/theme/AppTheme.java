package app.theme;

/**
 * Text styles of the app's screens, for the explicit-composer code (AppTextStyles and TypeStyles
 * are this class).
 */
public class AppTheme {
    /** Button labels: the default text style; the callers pass the colour. */
    public static final x1.d0_2 textStyle = x1.d0_2.d;
    public static final x1.d0_2 fallbackStyle = x1.d0_2.d;
    /** Titles and body text: light, for the dark panels they stand on when the caller passes no colour. */
    public static final x1.d0_2 titleStyle = new x1.d0_2(TextStyles.style(22, true, ThemeColors.text));
    public static final x1.d0_2 bodyStyle = new x1.d0_2(TextStyles.style(15, false, ThemeColors.bodyText));
    public static final x1.d0_2 body = bodyStyle;
    public static final text.TextStyle labelStyle = new text.TextStyle(TextStyles.style(13, true));
    public static final x1.d0_2 captionStyle = new x1.d0_2(TextStyles.style(12, false));

    protected AppTheme() {
    }
}
