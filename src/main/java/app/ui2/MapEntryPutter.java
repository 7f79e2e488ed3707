package app.ui2;

import app.config.RunUpgradeDef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The key is always the upgrade's id, so every call on one instance targets the same key. The
 * argument must be an Integer or null, or the cast throws.
 */
public final class MapEntryPutter implements Function1 {

   public final int variant;
   public final java.util.Map $this_buildMap;
   public final RunUpgradeDef $this_putNonSequentialIntMap;

   public MapEntryPutter(java.util.Map buildMap, RunUpgradeDef upgrade, int variant) {
      this.variant = variant;
      this.$this_buildMap = buildMap;
      this.$this_putNonSequentialIntMap = upgrade;
   }

   @Override
   public final Object invoke(Object p1) {
      int variant = this.variant;
      Integer value = (Integer)p1;
      switch(variant) {
      case 0:
         this.$this_buildMap.put(this.$this_putNonSequentialIntMap.id, value);
         break;
      default:
         this.$this_buildMap.put(this.$this_putNonSequentialIntMap.id, value);
         break;
      }

      return Unit.INSTANCE;
   }
}
