/*
 * Renders a fixed "Accept" label as one shared three-argument function. It casts its arguments to
 * a scope, a composer and an int of change flags. It then either passes the text,
 * ThemeColors.contentColor and AppTheme.textStyle to j1_2.b, or calls composer.Q().
 */
package app.ui2;

import androidx.compose.foundation.layout.a_2;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import c0.j1_2;
import f0.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptButton implements Function3 {

   /**
    * Holds no state, so this single instance can serve every caller.
    */
   public static final AcceptButton INSTANCE = new AcceptButton();

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      a_2 scope = (a_2)p1;
      p_2 composer = (p_2)p2;
      int changed = ((Number)p3).intValue();
      // Throws when the scope is null, before the composer is used.
      Intrinsics.checkNotNullParameter(scope, "$this$StyledButton");
      // Skip recomposition when the inputs are unchanged
      if((changed & 17) != 16 || !composer.D()) {
         j1_2.b("Accept", null, ThemeColors.contentColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.textStyle, composer, 390, 1572864, 65530);
         return Unit.INSTANCE;
      }

      composer.Q();
      return Unit.INSTANCE;
   }
}
