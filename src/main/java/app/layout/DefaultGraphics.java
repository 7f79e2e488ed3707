/*
 * Holds one shared default value, built once at class initialization.
 */
package app.layout;

import x1.r_2;
import x1.s_2;

public abstract class DefaultGraphics {
   public static final s_2 defaultValue = new s_2(new r_2());
}
