package app.ui2;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Rerun wrapper with one shape for two rows. Variant 0 draws the unit row, and any other variant
 * draws the tower row. Both receive identical captured arguments.
 */
public final class TabBarVariantContent implements kotlin.jvm.functions.Function2 {
    public final Bitmap $activeUpgradeBitmap;
    public final Bitmap $inactiveUpgradeBitmap;
    public final Map $upgradeBadges;
    public final NineSliceConfig $upgradeIconColors;
    public final UiBottomOverlayConfig $upgradeIconTypography;
    public final app.config.RunUpgradesConfig $upgradeItemShape;
    public final Map $upgradeLabels;
    public final int $changed;
    public final int $variant;

    /**
     * The ninth argument is not stored. The stored changed value goes to the draw call as its
     * third argument.
     */
    public TabBarVariantContent(
            Bitmap bitmap, Bitmap bitmap2, int changed, NineSliceConfig iconColors,
            UiBottomOverlayConfig texts,
            app.config.RunUpgradesConfig upgradesConfig,
            Map map, Map map2, int ignored, int variant) {
        this.$variant = variant;
        this.$activeUpgradeBitmap = bitmap;
        this.$inactiveUpgradeBitmap = bitmap2;
        this.$changed = changed;
        this.$upgradeIconColors = iconColors;
        this.$upgradeIconTypography = texts;
        this.$upgradeItemShape = upgradesConfig;
        this.$upgradeLabels = map;
        this.$upgradeBadges = map2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$variant) {
            case 0:
                runtime.Composer rowComposer = (runtime.Composer) composer;
                ((Integer) changed).getClass();
                // The compose flags come from a fixed constant, not from the changed field.
                app.effects.BattleScreen.drawUnitRow(this.$activeUpgradeBitmap, this.$inactiveUpgradeBitmap, this.$changed, this.$upgradeIconColors, this.$upgradeIconTypography, this.$upgradeItemShape, this.$upgradeLabels, this.$upgradeBadges, rowComposer,
                        runtime.ComposeUtils.changedFlags(14183425));
                break;
            default:
                runtime.Composer towerComposer = (runtime.Composer) composer;
                ((Integer) changed).getClass();
                app.effects.BattleScreen.drawTowerRow(this.$activeUpgradeBitmap, this.$inactiveUpgradeBitmap, this.$changed, this.$upgradeIconColors, this.$upgradeIconTypography, this.$upgradeItemShape, this.$upgradeLabels, this.$upgradeBadges, towerComposer,
                        runtime.ComposeUtils.changedFlags(14183425));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
