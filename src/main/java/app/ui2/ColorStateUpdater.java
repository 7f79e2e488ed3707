/*
 * Takes four float channels and passes them, with the constant 16, to h0_2.d. It wraps the result
 * in t_2 and stores it in the shared $stateColor holder.
 */
package app.ui2;

import f0.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import y0.h0_2;
import y0.t_2;

public final class ColorStateUpdater implements Function4 {

   public final int variant;
   public final z0_2 $stateColor;

   public ColorStateUpdater(z0_2 stateColor, int variant) {
      this.variant = variant;
      this.$stateColor = stateColor;
   }

   /**
    * Typed entry point; the floats are boxed here and unboxed again inside invoke.
    */
   public final void update(float red, float green, float blue, float alpha) {
      invoke(red, green, blue, alpha);
   }

   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      float red = (Float)p1;
      float green = (Float)p2;
      float blue = (Float)p3;
      float alpha = (Float)p4;
      // Both branches perform the same store, so the variant does not change the outcome.
      switch(this.variant) {
      case 0:
         this.$stateColor.setValue(new t_2(h0_2.d(red, green, blue, alpha, 16)));
         break;
      default:
         this.$stateColor.setValue(new t_2(h0_2.d(red, green, blue, alpha, 16)));
         break;
      }

      return Unit.INSTANCE;
   }
}
