/*
 * Callback that records an integer amount in a caller-owned map under the captured RunUpgradeDef's
 * id, so the map is mutated in place.
 */
package app.ui2;

import app.config.RunUpgradeDef;

import java.util.Map;

import kotlin.Unit;

public final class PutValueAction implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final Map map;
   public final RunUpgradeDef entry;

   /**
    * Keeps references to map and entry without copying them.
    */
   public PutValueAction(Map map, RunUpgradeDef entry, int kind) {
      super();
      this.kind = kind;
      this.map = map;
      this.entry = entry;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a non-null Integer: null throws NullPointerException and other types
      // throw ClassCastException.
      int amount = ((Integer)value).intValue();
      // Every kind, known or not, stores the same id-to-amount mapping.
      switch (this.kind) {
         case 0:
            value = this.entry.id;
            // Map.put replaces any earlier amount for the same id, so calling with 3 then 5 leaves
            // 5.
            this.map.put(value, Integer.valueOf(amount));
            return Unit.INSTANCE;
         case 1:
            value = this.entry.id;
            this.map.put(value, Integer.valueOf(amount));
            return Unit.INSTANCE;
         case 2:
            value = this.entry.id;
            this.map.put(value, Integer.valueOf(amount));
            return Unit.INSTANCE;
         case 3:
            value = this.entry.id;
            this.map.put(value, Integer.valueOf(amount));
            return Unit.INSTANCE;
         case 4:
            value = this.entry.id;
            this.map.put(value, Integer.valueOf(amount));
            return Unit.INSTANCE;
         default:
            value = this.entry.id;
            this.map.put(value, Integer.valueOf(amount));
            return Unit.INSTANCE;
      }
   }
}
