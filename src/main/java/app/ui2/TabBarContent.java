package app.ui2;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Rerun wrapper that calls drawUnitStats with the captured bitmaps, per-run limit, colors,
 * typography, shape and the three maps.
 */
public final class TabBarContent implements kotlin.jvm.functions.Function2 {
    public final Bitmap $activeUpgradeBitmap;
    public final Bitmap $inactiveUpgradeBitmap;
    public final int $maxUpgradesPerRun;
    public final Map $upgradeBadges;
    public final NineSliceConfig $upgradeIconColors;
    public final Map $upgradeIcons;
    public final UiBottomOverlayConfig $upgradeIconTypography;
    public final app.config.RunUpgradesConfig $upgradeItemShape;
    public final Map $upgradeLabels;

    /**
     * The final int argument is not stored.
     */
    public TabBarContent(Bitmap bitmap, Bitmap bitmap2, int maxUpgradesPerRun, NineSliceConfig iconColors,
                         UiBottomOverlayConfig texts,
                         app.config.RunUpgradesConfig upgradesConfig,
                         Map map, Map map2,
                         Map map3, int ignored) {
        this.$activeUpgradeBitmap = bitmap;
        this.$inactiveUpgradeBitmap = bitmap2;
        this.$maxUpgradesPerRun = maxUpgradesPerRun;
        this.$upgradeIconColors = iconColors;
        this.$upgradeIconTypography = texts;
        this.$upgradeItemShape = upgradesConfig;
        this.$upgradeIcons = map;
        this.$upgradeLabels = map2;
        this.$upgradeBadges = map3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        runtime.Composer currentComposer = (runtime.Composer) composer;
        ((Integer) changed).getClass();
        // The flags come from a fixed constant rather than a captured value, so every rerun passes
        // the same flags.
        app.effects.BattleScreen.drawUnitStats(this.$activeUpgradeBitmap, this.$inactiveUpgradeBitmap, this.$maxUpgradesPerRun, this.$upgradeIconColors, this.$upgradeIconTypography, this.$upgradeItemShape, this.$upgradeIcons, this.$upgradeLabels, this.$upgradeBadges, currentComposer, runtime.ComposeUtils.changedFlags(114846721));
        return kotlin.Unit.INSTANCE;
    }
}
