/*
 * Value-change handler that writes the new value into a state holder and then forwards it to a
 * callback.
 */
package app.ui2;

import kotlin.Unit;

public final class StateUpdateAction implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final kotlin.jvm.functions.Function1 callback;
   public final f0.z0_2 state;

   public StateUpdateAction(kotlin.jvm.functions.Function1 callback, f0.z0_2 state, int kind) {
      super();
      this.kind = kind;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      // Kinds 0 and 1 expect a Float and any other kind a Boolean; a mismatched type throws
      // ClassCastException before state changes.
      switch(this.kind) {
      case 0: {
         Float number = (Float)value;
         // State is set first, so the callback can already read the new value from state.
         this.state.setValue(number);
         this.callback.invoke(number);
         break;
      }
      case 1: {
         Float number = (Float)value;
         this.state.setValue(number);
         this.callback.invoke(number);
         break;
      }
      default: {
         Boolean flag = (Boolean)value;
         this.state.setValue(flag);
         this.callback.invoke(flag);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
