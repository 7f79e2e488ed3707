/*
 * Stores each received Integer in the shared map under upgrade.id, replacing any value already
 * held for that id.
 */
package app.ui2;

import app.config.RunUpgradeDef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapEntryPutter implements Function1 {

   public final int variant;
   public final java.util.Map map;
   public final RunUpgradeDef upgrade;

   public MapEntryPutter(java.util.Map map, RunUpgradeDef upgrade, int variant) {
      this.variant = variant;
      this.map = map;
      this.upgrade = upgrade;
   }

   @Override
   public final Object invoke(Object p1) {
      Integer value = (Integer)p1;
      // Both branches perform the same put, so the variant has no effect on the result.
      switch(this.variant) {
      case 0:
         this.map.put(this.upgrade.id, value);
         break;
      default:
         this.map.put(this.upgrade.id, value);
         break;
      }

      return Unit.INSTANCE;
   }
}
