package app.effects

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import game.callbacks.PositionCallback
import game.callbacks.ProgressCallback
import app.config.ExoticRecipeProgress
import app.config.PainterSource
import app.config.Rarity
import app.config.RunUpgradeDef
import app.config.RunUpgradesConfig
import app.safety.CrashGuard
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.SoundButton
import app.ui2.BoxSpec
import app.ui2.UiBottomOverlayConfig

object BattleScreen {

    @JvmField
    var assetLoader: PositionCallback? = null

    @JvmField
    var cachedPanel: ProgressCallback? = null

    @JvmField
    var cachedTrend: PainterSource? = null

    @JvmField
    var bodyStyle: PainterSource? = null

    @Composable
    @JvmStatic
    fun drawItemIcon(progress: ExoticRecipeProgress, onClick: () -> Unit, bitmap: Bitmap, scale: Float, config: UiBottomOverlayConfig) {
        val cards = config.cards
        val context = LocalContext.current
        val heroConfig = progress.hero
        val totalCount = progress.totalCount
        val unlockedCount = progress.unlockedCount
        val name = heroConfig.name
        val spriteSheet = heroConfig.spriteSheet
        // Keyed on spriteSheet, so the bitmap is loaded again only when the sheet changes. A null
        // result skips the icon below.
        val spriteBitmap = remember(spriteSheet) { loadSquareBitmap(context.assets, heroConfig.spriteSheet) }
        val widthMode = cards.widthMode
        val radius = cards.cornerRadius
        val rawRadius = cards.width
        // In "fixed" mode cards.width is the exact width. In any other mode it is only an upper
        // bound.
        val modifier = if (widthMode == "fixed") {
            Modifier.width(rawRadius.dp).wrapContentHeight()
        } else {
            Modifier.wrapContentHeight().widthIn(max = rawRadius.dp)
        }
        Box(modifier = modifier) {
            drawBitmapImage(bitmap, Modifier.matchParentSize(), ThemeColors.cardTint, scale)
            Column(
                modifier = Modifier.fillMaxWidth().padding(cards.padding.dp),
                verticalArrangement = Arrangement.spacedBy(cards.spacing.dp)
            ) {
                if (spriteBitmap != null) {
                    Image(bitmap = spriteBitmap.asImageBitmap(), contentDescription = name, modifier = Modifier.size(cards.iconSize.dp))
                }
                Text(text = name, style = AppTypography.title)
                Text(
                    text = progress.ingredients.joinToString(" + ") { ingredient -> ingredient.toString() },
                    color = ThemeColors.muted,
                    style = AppTypography.body
                )
                // 进度条：未满足时降低透明度
                Box(
                    modifier = Modifier.fillMaxWidth().height(cards.barHeight.dp)
                        .background(ThemeColors.muted.copy(alpha = 0.3f), RoundedCornerShape(radius.dp))
                ) {
                    Box(
                        modifier = Modifier.fillMaxHeight()
                            .fillMaxWidth(unlockedCount.toFloat() / (if (totalCount < 1) 1 else totalCount))
                            .background(
                                if (unlockedCount >= totalCount) ThemeColors.accent else ThemeColors.accent.copy(alpha = 0.6f),
                                RoundedCornerShape(radius.dp)
                            )
                    )
                }
                SoundButton(
                    onClick,
                    if (cards.buttonWidthMode == "flex") Modifier.fillMaxWidth() else Modifier,
                    unlockedCount >= totalCount,
                    "sfx/button.wav"
                ) {
                    Text(text = "${progress.unlockedCount}/${progress.totalCount}")
                }
            }
        }
    }

    @JvmStatic
    fun transposeTensor(tensor: Tensor): Tensor? {
        // Once CrashGuard has flagged this class, the transpose is skipped and null is returned
        // without touching the tensor.
        if (CrashGuard.isCrashing(BattleScreen::class.java)) return null
        return try {
            // Source is read as height × width × channels. The result reverses all three axes to
            // channels × width × height, so each loop visits one source element and writes it
            // once.
            val (height, width, channels) = tensor.shape
            var result = Tensor(intArrayOf(channels, width, height))
            var sourceIndex = tensor.data
            var targetIndex = result.data

            for (i in 0 until height) {
                for (h in 0 until width) {
                    for(c in 0 until channels) {
                        // Source offset is i*width*channels + h*channels + c, and target offset is
                        // c*height*width + h*height + i. With height 2, width 3, channels 4,
                        // element (1,2,3) reads 12+8+3 = 23 and writes 18+4+1 = 23.
                        targetIndex[h * height + c * height * width + i] = sourceIndex[h * channels + i * width * channels + c]
                    }
                }
            }

            result
        } catch (e: Throwable) {
            CrashGuard.handle(e, BattleScreen::class.java)
            null
        }
    }

    @Composable
    @JvmStatic
    fun drawUnitStats(bitmap: Bitmap, bitmap1: Bitmap, i1: Int, boxSpec: BoxSpec, config: UiBottomOverlayConfig, cfg: RunUpgradesConfig, map: Map<String, Int?>, map1: Map<String, Int?>, map2: Map<String, Double?>) {
        // Only the "luck" group is shown. A missing group gives an empty list, so the row has no
        // items.
        var sortedUpgrades = (cfg.groups as Map<*, *>)["luck"] as List<RunUpgradeDef>? ?: emptyList()

        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(config.statsRow.spacing.dp)
        ) {
            sortedUpgrades.forEach { upgrade ->
                val id = upgrade.id
                val maxLevel = upgrade.maxLevel

                val rarityTextColor = Color.White

                val message = run {
                    // Tier odds are built only for "hire_chance" and only when map2 has entries.
                    // Every other upgrade gets a null message.
                    if (id != "hire_chance" || map2.isEmpty()) return@run null
                    val level = map[id] ?: 0
                    val levelDouble = maxLevel.toDouble()
                    listOf(Rarity.RARE, Rarity.EPIC, Rarity.LEGENDARY)
                        .joinToString("\n") { tierKey ->
                            val current = percentShare(map2, levelDouble, tierKey, level)
                            // Growth is the share at the next level minus the share at the current
                            // one. A missing level counts as 0.
                            val next = percentShare(map2, levelDouble, tierKey, level + 1)
                            val growth = next - current
                            // This turns an enum name such as "LEGENDARY" into "Legendary".
                            val tierString = tierKey.name.lowercase().replaceFirstChar { it.uppercase() }
                            "${tierString}: ${formatPercent(current)} +${formatPercent(growth)}"
                        }
                }

                // The same tier lines as the message are built again as styled text. Here the
                // percentage is drawn white and the gain in the accent colour.
                val spannedText = if (id != "hire_chance" || map2.isEmpty()) null else {
                    val level = map[id] ?: 0
                    val maxFloat = maxLevel.toDouble()
                    buildAnnotatedString {
                        listOf(Rarity.RARE, Rarity.EPIC, Rarity.LEGENDARY).forEachIndexed { idx, tierKey ->
                            val current = percentShareDup(map2, maxFloat, tierKey, level)
                            val next = percentShareDup(map2, maxFloat, tierKey, level + 1)
                            val growth = next - current
                            val tierString = tierKey.name.lowercase().replaceFirstChar { it.uppercase() }

                            // 普通名称
                            append("$tierString: ")
                            // 概率：颜色
                            withStyle(SpanStyle(color = rarityTextColor)) { append(String.format("%.1f%%", current)) }
                            append(" ")
                            // 增长
                            withStyle(SpanStyle(color = ThemeColors.accent)) { append("+${String.format("%.1f%%", growth)}") }

                            // The newline goes between tiers but never after the last one.
                            if (idx != listOf(Rarity.RARE, Rarity.EPIC, Rarity.LEGENDARY).lastIndex) append("\n")
                        }
                    }
                }
                // 没有已抽取次数时按当前等级计算
                val currentLevel = map[id] ?: 0
                // A recorded draw count always wins. Only when none exists is a default derived
                // from the current level.
                val drawnTotal = map1[id] ?: RunUpgradesConfig.defaultDrawCount(upgrade, currentLevel)

                drawEffectItem(
                    upgrade,
                    drawnTotal,
                    currentLevel,
                    i1,
                    bitmap1,
                    {},
                    {},
                    {},
                    bitmap,
                    boxSpec.frame.scale,
                    config,
                    message,
                    spannedText
                )
            }
        }
    }
}
