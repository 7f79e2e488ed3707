package app.theme;

/**
 * Text styles of the app's screens.
 */
public final class AppTheme {
    /** Button labels: the default text style; the callers pass the colour. */
    public static final x1.d0_2 textStyle = x1.d0_2.d;

    private AppTheme() {
    }
}
