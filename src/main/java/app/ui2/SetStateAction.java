/*
 * Defers a call to AppUtil.PrivacyConsentScreen as a kotlin Function2, holding the accept callback
 * and modifier given at construction.
 */
package app.ui2;

import app.ui.AppUtil;

import kotlin.Unit;

public final class SetStateAction implements kotlin.jvm.functions.Function2 {
   public final kotlin.jvm.functions.Function0 onAccept;
   public final r0.l_2 modifier;

   public SetStateAction(kotlin.jvm.functions.Function0 onAccept, r0.l_2 modifier, int flags) {
      this.onAccept = onAccept;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // The first argument must be an f0.p_2 and the second a non-null Integer, or the cast or
      // unboxing throws.
      f0.p_2 composerImpl = (f0.p_2)composer;
      int changedFlags = (Integer)flags;
      // The changed mask is always P(1). modifier and onAccept are passed through unchanged.
      int changed = f0.d_2.P(1);
      AppUtil.PrivacyConsentScreen(changed, composerImpl, this.modifier, onAccept);
      return Unit.INSTANCE;
   }
}
