package app.theme;

/**
 * The screens' text styles under the name the HUD contents use; the values are AppTheme's.
 */
public final class AppTextStyles extends AppTheme {
    private AppTextStyles() {
    }
}
