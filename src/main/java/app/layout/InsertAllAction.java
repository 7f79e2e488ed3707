/*
 * One-argument function whose action is chosen by kind, which depends on the constructor used.
 * Kind 0 hands the receiver and the stored measured value to y_2.d with the offset negated and
 * returns Unit; kind 1 inserts the stored collection into the received list at the stored index
 * and returns addAll's boolean.
 */
package app.layout;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import n1.y_2;
import n1.z;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class InsertAllAction extends Lambda implements Function1 {
   public final Object payload;
   public final int offset;
   public final int kind;

   public InsertAllAction(z measured, int offset) {
      super(1);
      this.kind = 0;
      this.payload = measured;
      this.offset = offset;
   }

   public InsertAllAction(int index, Collection elements) {
      super(1);
      this.kind = 1;
      this.offset = index;
      this.payload = elements;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            // The offset is negated, so a stored offset of 10 is passed as -10.
            y_2.d((y_2)value, (z)this.payload, -this.offset, 0);
            return Unit.INSTANCE;
         default:
            List list = (List)value;
            Collection elements = (Collection)this.payload;
            // List.addAll throws IndexOutOfBoundsException when the stored index is below 0 or
            // above the list size.
            return list.addAll(this.offset, elements);
      }
   }
}
