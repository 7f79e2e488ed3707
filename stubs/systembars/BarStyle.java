// Stand-in: androidx.activity's SystemBarStyle (scrims for light and dark mode) under the name the recovered code uses.
package systembars;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final DarkModeDetector detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, DarkModeDetector detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    int scrim(boolean darkMode) {
        return darkMode ? darkScrim : lightScrim;
    }
}
