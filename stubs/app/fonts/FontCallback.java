// Stand-in: androidx.core's ResourcesCompat.FontCallback; the recovered code only names it as a parameter type.
package app.fonts;

public abstract class FontCallback {
}
