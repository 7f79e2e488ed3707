/*
 * Holds a shared default value built once with argument 2.
 */
package app.locale;

public abstract class LocaleDefaults {
   public static final a1.b_2 defaultValue = new a1.b_2(2);
}
