/*
 * Builds a button label whose text depends on the variant and on the config object given at
 * construction. It reaches j1_2.b or composer.Q() through the same change-flag test that
 * AcceptButton uses.
 */
package app.ui2;

import androidx.compose.foundation.layout.a_2;
import app.config.ExoticRecipeProgress;
import app.config.GameStatus;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import c0.j1_2;
import f0.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabel implements Function3 {

   public final int variant;
   /**
    * Its type must match the variant: ExoticRecipeProgress for 0 and GameStatus for any other
    * value, or the cast in invoke throws ClassCastException.
    */
   public final Object config;

   public ButtonLabel(int variant, Object config) {
      this.variant = variant;
      this.config = config;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch(this.variant) {
      case 0: {
         a_2 scope = (a_2)p1;
         p_2 composer = (p_2)p2;
         int changed = ((Number)p3).intValue();
         ExoticRecipeProgress progress = (ExoticRecipeProgress)this.config;
         Intrinsics.checkNotNullParameter(scope, "$this$StyledButton");
         if((changed & 17) != 16 || !composer.D()) {
            int collected = progress.collected;
            int total = progress.total;
            String label;
            // With collected 3 and total 5 the label is "3/5". At 5 of 5, above the total, or with
            // a total of 0, it becomes "Spawn".
            if(collected >= total) {
               label = "Spawn";
            } else {
               label = collected + "/" + total;
            }

            j1_2.b(label, null, ThemeColors.contentColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.textStyle, composer, 384, 1572864, 65530);
            return Unit.INSTANCE;
         }

         composer.Q();
         return Unit.INSTANCE;
      }
      // Every variant other than 0 ends up here.
      default: {
         a_2 scope = (a_2)p1;
         p_2 composer = (p_2)p2;
         int changed = ((Number)p3).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$StyledButton");
         if((changed & 17) != 16 || !composer.D()) {
            String label;
            // This is a reference comparison, so any status other than WON, null included, gives
            // "Try Again".
            if(((GameStatus)this.config) == GameStatus.WON) {
               label = "Play Again";
            } else {
               label = "Try Again";
            }

            j1_2.b(label, null, ThemeColors.contentColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.textStyle, composer, 384, 1572864, 65530);
            return Unit.INSTANCE;
         }

         composer.Q();
         return Unit.INSTANCE;
      }
      }
   }
}
