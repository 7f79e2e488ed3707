package app.theme;

/**
 * The screens' colours under the name the panels use; the values are ThemeColors'.
 */
public final class AppColors extends ThemeColors {
    private AppColors() {
    }
}
