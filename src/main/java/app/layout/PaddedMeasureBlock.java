/*
 * Three-argument measure block: it doubles the value scope.I gives for ThumbnailDefaults.padding
 * and measures the child with constraints adjusted by that amount. It then reports a width equal
 * to the child's less the doubled inset and places the child through an InsertAllAction at half
 * the inset, which that action negates.
 */
package app.layout;

import kotlin.collections.MapsKt;

import n1.q_2;
import n1.t_2;
import n1.z;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PaddedMeasureBlock extends Lambda implements Function3 {
   public static final PaddedMeasureBlock instance = new PaddedMeasureBlock(3);

   public PaddedMeasureBlock(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      t_2 scope = (t_2)first;
      q_2 measurable = (q_2)second;
      long constraints = ((i2.a_2)third).a_4;
      int inset = scope.I(ThumbnailDefaults.padding);
      // Doubled to cover both sides: an inset of 10 becomes 20, so a child 100 wide is reported as
      // 80 and placed at -10.
      inset *= 2;
      z measured = measurable.d(a.a_2.u(constraints, inset, 0));
      int height = measured.b;
      int width = measured.a - inset;
      InsertAllAction placement = new InsertAllAction(measured, inset / 2);
      return scope.v(width, height, MapsKt.emptyMap(), placement);
   }
}
