/*
 * Captures seventeen arguments for an upgrade-card draw as a kotlin Function2. invoke copies them
 * to locals, derives two masks and calls BattleScreen.drawUpgradeCard with the composer argument
 * inserted before the masks. The change argument given to invoke is unboxed but not forwarded.
 */
package app.ui2;

import android.graphics.Bitmap;

import app.config.RunUpgradeDef;
import app.effects.BattleScreen;

import kotlin.Unit;

/**
 * Deferred call to BattleScreen.drawUpgradeCard with every argument captured at construction.
 */
public final class CardsRenderAction implements kotlin.jvm.functions.Function2 {
   public final RunUpgradeDef upgrade;
   public final int price;
   public final int level;
   public final int coins;
   public final Bitmap bitmap;
   public final kotlin.jvm.functions.Function0 onPress;
   public final kotlin.jvm.functions.Function0 onRelease;
   public final kotlin.jvm.functions.Function0 onHover;
   public final Bitmap hoverBitmap;
   public final float alpha;
   public final UiBottomOverlayConfig config;
   public final String label;
   public final x1.e_2 subtitle;
   public final r0.l_2 modifier;
   public final int flags;
   public final int count;
   public final int mode;

   /**
    * Stores every argument as given, with no validation; the bitmaps and callbacks are kept as
    * references.
    */
   public CardsRenderAction(RunUpgradeDef upgrade, int price, int level, int coins, Bitmap bitmap, kotlin.jvm.functions.Function0 onPress, kotlin.jvm.functions.Function0 onRelease, kotlin.jvm.functions.Function0 onHover, Bitmap hoverBitmap, float alpha, UiBottomOverlayConfig config, String label, x1.e_2 subtitle, r0.l_2 modifier, int flags, int count, int mode) {
      super();
      this.upgrade = upgrade;
      this.price = price;
      this.level = level;
      this.coins = coins;
      this.bitmap = bitmap;
      this.onPress = onPress;
      this.onRelease = onRelease;
      this.onHover = onHover;
      this.hoverBitmap = hoverBitmap;
      this.alpha = alpha;
      this.config = config;
      this.label = label;
      this.subtitle = subtitle;
      this.modifier = modifier;
      this.flags = flags;
      this.count = count;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Unboxing happens first, so a null change value throws NullPointerException even though the
      // result is overwritten next.
      int changedFlags = ((Integer)changed).intValue();
      composer = (f0.p_2)composer;
      // Bit 0 is forced on before f0.d_2.P, e.g. flags 4 gives 5; count goes through P without
      // that bit, and mode is passed raw.
      int rawFlags = this.flags | 1;
      changedFlags = f0.d_2.P(rawFlags);
      int rawCount = this.count;
      int changedCount = f0.d_2.P(rawCount);
      RunUpgradeDef upgrade = this.upgrade;
      int price = this.price;
      int level = this.level;
      int coins = this.coins;
      Bitmap bitmap = this.bitmap;
      kotlin.jvm.functions.Function0 onPress = this.onPress;
      kotlin.jvm.functions.Function0 onRelease = this.onRelease;
      kotlin.jvm.functions.Function0 onHover = this.onHover;
      Bitmap hoverBitmap = this.hoverBitmap;
      float alpha = this.alpha;
      UiBottomOverlayConfig config = this.config;
      String label = this.label;
      x1.e_2 subtitle = this.subtitle;
      r0.l_2 modifier = this.modifier;
      int mode = this.mode;
      // Argument order must match drawUpgradeCard exactly. Neighbours share types: three ints,
      // three kotlin.jvm.functions.Function0 callbacks, two bitmaps and two ints after composer.
      BattleScreen.drawUpgradeCard(upgrade, price, level, coins, bitmap, onPress, onRelease, onHover, hoverBitmap, alpha, config, label, subtitle, modifier, (f0.p_2)composer, changedFlags, changedCount, mode);
      return Unit.INSTANCE;
   }
}
