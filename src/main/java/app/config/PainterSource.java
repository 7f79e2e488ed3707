package app.config;

/**
 * A game action the HUD hands to the game thread (BattleScreen.cachedLabel, cachedTrend,
 * bodyStyle, run there by CallbackRunner).
 */
public interface PainterSource extends kotlin.jvm.functions.Function0<kotlin.Unit> {
}
