package app.theme;

/**
 * Colours of the app's screens, as packed Compose colours.
 */
public final class ThemeColors {
    /** Text and icons drawn on buttons: white. */
    public static final long contentColor = 0xFFFFFFFF00000000L;

    private ThemeColors() {
    }
}
