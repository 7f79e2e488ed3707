package app.theme;

/**
 * Spacing of the app's screens, in dp.
 */
public final class Dimens {
    public static final float screenPadding = 16.0F;
    public static final float panelPadding = 16.0F;
    public static final float spacing = 12.0F;

    private Dimens() {
    }
}
