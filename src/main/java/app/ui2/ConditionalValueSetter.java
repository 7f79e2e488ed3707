/*
 * Writes each received Integer into $this_register, but only when $target equals $result.
 */
package app.ui2;

import f0.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalValueSetter implements Function1 {

   public final int $target;
   public final int $result;
   public final z0_2 $this_register;

   public ConditionalValueSetter(int target, int result, z0_2 register) {
      this.$target = target;
      this.$result = result;
      this.$this_register = register;
   }

   @Override
   public final Object invoke(Object p1) {
      Integer value = (Integer)p1;
      // Both numbers are fixed at construction. An instance with 2 and 2 therefore writes on every
      // call, and one with 1 and 2 never writes.
      if(this.$target == this.$result) {
         this.$this_register.setValue(value);
      }

      return Unit.INSTANCE;
   }
}
