/*
 * Exposes one shared Registry, created once when the class is first initialized.
 */
package app.fragment;

import java.util.LinkedHashMap;

public final class Registry {
   public static final Registry instance;

   static {
      Registry registry = new Registry();
      new LinkedHashMap();
      instance = registry;
   }
}
