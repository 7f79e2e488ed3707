package app.theme;

/**
 * Colours of the app's screens, as packed Compose colours (sRGB ARGB in the high 32 bits). AppColors,
 * ColorTheme and the other colour holders the screens name are this class.
 */
public class ThemeColors {
    /** Text and icons drawn on buttons: white. */
    public static final long contentColor = 0xFFFFFFFF00000000L;
    public static final long text = 0xFFFFFFFF00000000L;
    public static final long textColor = 0xFFFFFFFF00000000L;
    public static final long bodyText = 0xFFE0E0E000000000L;
    public static final long textSecondary = 0xFFB0BEC500000000L;
    public static final long muted = 0xFF90A4AE00000000L;
    public static final long iconTint = 0xFFFFFFFF00000000L;
    /** Gold: the coin and upgrade highlights. */
    public static final long primary = 0xFFFFC10700000000L;
    public static final long accent = 0xFF66BB6A00000000L;
    public static final long buttonColor = 0xFF1E88E500000000L;
    public static final long background = 0xFF26323800000000L;
    public static final long backgroundTint = 0xFF37474F00000000L;
    public static final long cardTint = 0xFF455A6400000000L;
    public static final long frameTint = 0xFFFFFFFF00000000L;
    public static final long imageFallback = 0xFF546E7A00000000L;
    public static final long scrim = 0xFF00000000000000L;
    public static final long overlay = 0xB300000000000000L;
    /** A hire trail whose rarity has no colour of its own. */
    public static final long defaultColor = 0xFF9E9E9E00000000L;

    protected ThemeColors() {
    }
}
