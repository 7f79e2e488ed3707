/*
 * Holds a padding of 10 and a shared modifier built once, chaining the PaddedMeasureBlock layout
 * with an appended semantics element that uses the no-op block. The chain is then passed with the
 * same padding to b_2.e.
 */
package app.layout;

import ui.AppendedSemanticsElement;

import r0.i_2;
import r0.l_2;

public abstract class ThumbnailDefaults {
   public static final float padding = 10;
   public static final l_2 modifier;

   static {
      modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.ui.layout.a_2.a(i_2.a, PaddedMeasureBlock.instance).d(new AppendedSemanticsElement(NoOpSemanticsBlock.instance, true)), padding, 0.0F, 2);
   }
}
