package app.ui2;

import app.ui.AppUtil;

public final class SetStateAction implements kotlin.jvm.functions.Function2 {
   public final kotlin.jvm.functions.Function0 factory;
   public final r0.l_2 state;

   public SetStateAction(kotlin.jvm.functions.Function0 factory, r0.l_2 state, int flags) {
      this.factory = factory;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      f0.p_2 composerImpl = (f0.p_2)composer;
      int changedFlags = (Integer)flags;
      // The changed mask is always P(1). state and factory are passed through unchanged.
      int changed = f0.d_2.P(1);
      AppUtil.PrivacyConsentScreen(changed, composerImpl, this.state, factory);
      return l6.o_2.a;
   }
}
