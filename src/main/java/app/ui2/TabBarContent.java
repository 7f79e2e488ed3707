/*
 * Replays the luck row draw with the same captured state each time the composer calls it. The
 * Integer argument is only cast, so a null or non-Integer value throws, and its value is otherwise
 * unused.
 */
package app.ui2;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Rerun wrapper that calls drawLuckRow with the captured bitmaps, coins, nine-slice and overlay
 * configs, upgrades and the three maps (levels, prices and hire odds).
 */
public final class TabBarContent implements kotlin.jvm.functions.Function2 {
    public final Bitmap $activeUpgradeBitmap;
    public final Bitmap $inactiveUpgradeBitmap;
    public final int $coins;
    public final Map $hireOdds;
    public final NineSliceConfig $nineSlice;
    public final Map $levels;
    public final UiBottomOverlayConfig $overlayConfig;
    public final app.config.RunUpgradesConfig $upgrades;
    public final Map $prices;

    /**
     * The final int is not stored. The changed flags come from a fixed constant at call time
     * instead.
     */
    public TabBarContent(Bitmap bitmap, Bitmap bitmap2, int coins, NineSliceConfig nineSlice,
                         UiBottomOverlayConfig overlayConfig,
                         app.config.RunUpgradesConfig upgrades,
                         Map levels, Map prices,
                         Map hireOdds, int ignored) {
        this.$activeUpgradeBitmap = bitmap;
        this.$inactiveUpgradeBitmap = bitmap2;
        this.$coins = coins;
        this.$nineSlice = nineSlice;
        this.$overlayConfig = overlayConfig;
        this.$upgrades = upgrades;
        this.$levels = levels;
        this.$prices = prices;
        this.$hireOdds = hireOdds;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        runtime.Composer currentComposer = (runtime.Composer) composer;
        ((Integer) changed).getClass();
        // Arguments go out in the order the constructor took them, with the composer placed after
        // hireOdds. The maps are the stored references, so the draw sees their current contents.
        app.effects.BattleScreen.drawLuckRow(this.$activeUpgradeBitmap, this.$inactiveUpgradeBitmap, this.$coins, this.$nineSlice, this.$overlayConfig, this.$upgrades, this.$levels, this.$prices, this.$hireOdds, currentComposer, runtime.ComposeUtils.changedFlags(114846721));
        return kotlin.Unit.INSTANCE;
    }
}
