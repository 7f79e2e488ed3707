package app.effects

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.config.ConfigSection
import app.config.RunUpgradesConfig
import app.game.EntityPool
import app.game.GameClock
import app.game.GameSession
import app.game.GameStats
import app.theme.ThemeColors
import app.ui2.CallbackRunner
import app.ui2.NineSliceDrawer
import app.ui2.RegisterHandlersAction
import app.ui2.UiBottomOverlayConfig
import app.ui2.UiConfig

/** Shared bitmap drawing and the tower/unit upgrade rows. */
object BattleScreen {

    /**
     * Each of these must be assigned before first read, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: GameSession
    lateinit var entityPool: EntityPool
    lateinit var primarySection: ConfigSection
    lateinit var secondarySection: ConfigSection
    lateinit var clock: GameClock
    lateinit var effectPool: EntityPool
    lateinit var stats: GameStats

    /**
     * Exposed as a plain static field with no getter or setter.
     */
    @JvmField
    var timestamp: Long = 0L

    // ── Bitmap drawing helper ──

    /** Draws the bitmap behind an empty box, or fills it with [fallbackColor] when there is none. */
    @Composable
    fun drawBitmapImage(
        bitmap: Bitmap?,
        modifier: Modifier,
        fallbackColor: Color = ThemeColors.imageFallback,
        alpha: Float,
    ) {
        val bmpModifier = if (bitmap != null) {
            // The drawer is rebuilt only when the bitmap or alpha changes, so recompositions with
            // the same pair reuse it.
            Modifier.drawBehind(remember(bitmap, alpha) { NineSliceDrawer(bitmap, alpha = alpha) })
        } else {
            Modifier.background(fallbackColor, RectangleShape)
        }
        Box(modifier = modifier.then(bmpModifier))
    }

    /**
     * Draws one scrollable card per upgrade in the "towers" tab. The background bitmap may be null
     * here.
     */
    @Composable
    fun drawTowerRow(
        bgBitmap: Bitmap?, accentBitmap: Bitmap,
        coins: Int,
        ui: UiConfig,
        cfg: UiBottomOverlayConfig,
        ru: RunUpgradesConfig,
        feels: Map<String, Int>, tabPrices: Map<String, Int>,
    ) {
        // A missing tab gives an empty row.
        val upgrades = ru.upgradesByTab["towers"] ?: emptyList()
        Row(modifier = Modifier.fillMaxWidth(1f).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(cfg.layout.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
            upgrades.forEach { upgrade ->
                    val lvl = feels[upgrade.id] ?: 0
                    // A price in tabPrices wins. Otherwise the cost is computed for the current
                    // level, which is 0 for an upgrade with no entry.
                    val price = tabPrices[upgrade.id] ?: ru.costForLevel(upgrade, lvl)
                    val onFlash = remember { CallbackRunner(1) }
                    val onFlashRejected = remember { CallbackRunner(3) }
                    // Recreated whenever the upgrade or either map instance changes, so it always
                    // holds the current levels and prices.
                    val onPriceChanged = remember(upgrade, feels, tabPrices) { RegisterHandlersAction(upgrade, feels, tabPrices, 2) }
                    drawEffectItem(
                    upgrade, price, lvl, coins,
                    accentBitmap,
                    onFlash,
                    onFlashRejected,
                    onPriceChanged,
                    bgBitmap,
                    ui.upgradeCard.style,
                    cfg,
                )
            }
        }
    }

    /**
     * Same as the tower row, but for the "units" tab, and it requires a non-null background
     * bitmap.
     */
    @Composable
    fun drawUnitRow(
        bgBitmap: Bitmap, accentBitmap: Bitmap,
        coins: Int,
        ui: UiConfig,
        cfg: UiBottomOverlayConfig,
        ru: RunUpgradesConfig,
        levels: Map<String, Int>,
        prices: Map<String, Int>,
    ) {
        val upgrades = ru.upgradesByTab["units"] ?: emptyList()
        Row(modifier = Modifier.fillMaxWidth(1f).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(cfg.layout.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
                upgrades.forEach { upgrade ->
                    val lvl = levels[upgrade.id] ?: 0
                    val price = prices[upgrade.id] ?: ru.costForLevel(upgrade, lvl)
                    val onFlash = remember { CallbackRunner(1) }
                    val onFlashRejected = remember { CallbackRunner(2) }
                    // Keyed on the map instances, so a new map, even with equal contents,
                    // recreates the action.
                    val onPriceChanged = remember(upgrade, levels, prices) { RegisterHandlersAction(upgrade, levels, prices, 1) }
                    drawEffectItem(
                    upgrade, price, lvl, coins,
                    accentBitmap,
                    onFlash,
                    onFlashRejected,
                    onPriceChanged,
                    bgBitmap,
                    ui.upgradeCard.style,
                    cfg,
                )
            }
        }
    }

}
