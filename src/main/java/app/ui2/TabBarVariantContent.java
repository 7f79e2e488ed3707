/*
 * Replays one of two upgrade row draws with the same captured state. Variant 0 calls
 * BattleScreen.drawUnitRow and any other value calls drawTowerRow. Both receive identical
 * arguments, and there are no hire odds here.
 */
package app.ui2;

import android.graphics.Bitmap;

import java.util.Map;

public final class TabBarVariantContent implements kotlin.jvm.functions.Function2 {
    public final Bitmap $activeUpgradeBitmap;
    public final Bitmap $inactiveUpgradeBitmap;
    public final Map $prices;
    public final NineSliceConfig $nineSlice;
    public final UiBottomOverlayConfig $overlayConfig;
    public final app.config.RunUpgradesConfig $upgrades;
    /**
     * The levels and prices maps are held as given, so later entries written into them appear on
     * the next redraw.
     */
    public final Map $levels;
    public final int $coins;
    /**
     * Fixed at construction; it picks the draw method on every invoke.
     */
    public final int $variant;

    /**
     * The ninth argument is not stored. The stored coins go to the draw call as its third
     * argument.
     */
    public TabBarVariantContent(
            Bitmap bitmap, Bitmap bitmap2, int coins, NineSliceConfig nineSlice,
            UiBottomOverlayConfig overlayConfig,
            app.config.RunUpgradesConfig upgrades,
            Map levels, Map prices, int ignored, int variant) {
        this.$variant = variant;
        this.$activeUpgradeBitmap = bitmap;
        this.$inactiveUpgradeBitmap = bitmap2;
        this.$coins = coins;
        this.$nineSlice = nineSlice;
        this.$overlayConfig = overlayConfig;
        this.$upgrades = upgrades;
        this.$levels = levels;
        this.$prices = prices;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches cast the composer and the Integer argument the same way, so a null or
        // non-Integer second argument throws before any row is drawn.
        switch (this.$variant) {
            case 0:
                runtime.Composer rowComposer = (runtime.Composer) composer;
                ((Integer) changed).getClass();
                // The compose flags come from a fixed constant, not from a captured value.
                app.effects.BattleScreen.drawUnitRow(this.$activeUpgradeBitmap, this.$inactiveUpgradeBitmap, this.$coins, this.$nineSlice, this.$overlayConfig, this.$upgrades, this.$levels, this.$prices, rowComposer,
                        runtime.ComposeUtils.changedFlags(14183425));
                break;
            default:
                runtime.Composer towerComposer = (runtime.Composer) composer;
                ((Integer) changed).getClass();
                // Same argument list as the unit row; only the target method differs.
                app.effects.BattleScreen.drawTowerRow(this.$activeUpgradeBitmap, this.$inactiveUpgradeBitmap, this.$coins, this.$nineSlice, this.$overlayConfig, this.$upgrades, this.$levels, this.$prices, towerComposer,
                        runtime.ComposeUtils.changedFlags(14183425));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
