/*
 * Wraps a recipe-row draw in a kotlin Function2; invoke passes the stored items, bitmap, layout
 * and config with the composer argument to BattleScreen.drawRecipeRow.
 */
package app.ui2;

import android.graphics.Bitmap;

import app.effects.BattleScreen;

import java.util.List;

import kotlin.Unit;

/**
 * Deferred call to BattleScreen.drawRecipeRow. changed is taken by the constructor but not
 * stored.
 */
public final class RenderItemsAction implements kotlin.jvm.functions.Function2 {
   public final List items;
   public final Bitmap bitmap;
   public final NineSliceConfig layout;
   public final UiBottomOverlayConfig config;

   public RenderItemsAction(List items, Bitmap bitmap, NineSliceConfig layout, UiBottomOverlayConfig config, int changed) {
      super();
      this.items = items;
      this.bitmap = bitmap;
      this.layout = layout;
      this.config = config;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      f0.p_2 composer = (f0.p_2)o;
      int flags = (Integer)o2;
      // The mask comes from f0.d_2.P applied to a fixed value, so each call passes the same mask.
      int changed = f0.d_2.P(3457);
      BattleScreen.drawRecipeRow(this.items, this.bitmap, this.layout, this.config, composer, changed);

      return Unit.INSTANCE;
   }
}
