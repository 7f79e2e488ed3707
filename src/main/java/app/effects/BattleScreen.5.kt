package app.effects

import android.graphics.Bitmap
import app.config.ConfigTable
import app.config.GameCatalog
import app.config.Rarity
import app.config.RunUpgradeDef
import app.model.Action0Wrapper
import app.model.SessionModel
import app.model.SessionState
import app.tasks.ColorTheme
import app.tasks.TypeStyles
import app.ui2.EffectItemRestart
import app.ui2.IconBadgeButton
import app.ui2.UiBottomOverlayConfig
import java.io.IOException

abstract class BattleScreen {

    abstract fun onFailure(throwable: Throwable)

    abstract fun onResult(value: c3.v0_2)

    companion object {
        @JvmField
        var catalog: GameCatalog? = null

        @JvmField
        var session: SessionModel? = null

        @JvmField
        var baseTable: ConfigTable? = null

        @JvmField
        var state: SessionState? = null

        @JvmField
        var bonusTable: ConfigTable? = null

        @JvmField
        var extraTable: ConfigTable? = null

        @JvmStatic
        fun drawEffectItem(
            upgrade: RunUpgradeDef,
            levelGain: Int,
            currentLevel: Int,
            currentGold: Int,
            icon: Bitmap,
            onIconPointerDown: () -> Unit,
            onIconPointerUp: () -> Unit,
            onIconFocus: () -> Unit,
            hoverIcon: Bitmap,
            progress: Float,
            cardsConfig: UiBottomOverlayConfig,
            hoverTitle: String?,
            hoverSubtitle: x1.e_2?,
            modifier: r0.l_2?,
            composer: f0.p_2,
            changed: Int,
            changed1: Int,
            defaultMask: Int,
        ) {
            composer.W(1947485683)
            // Each parameter owns a group of bits in changed; only when the caller left that group
            // at zero is it filled here from the composer, so flags the caller already set are
            // kept as given.
            var dirty = if ((changed and 6) == 0) (if (composer.f(upgrade)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.d(levelGain)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.d(currentLevel)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.d(currentGold)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.h(icon)) 16384 else 8192
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or if (composer.h(onIconPointerUp)) 1048576 else 524288
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or if (composer.h(onIconFocus)) 8388608 else 4194304
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or if (composer.h(hoverIcon)) 67108864 else 33554432
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or if (composer.c(progress)) 536870912 else 268435456
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.f(cardsConfig)) 4 else 2) else changed1
            // Bit 0x800 of defaultMask means hoverTitle was left out; its slot is then forced to
            // 0x30 and title resolves to null below.
            val titleDefaulted = defaultMask and 0x800
            if (titleDefaulted != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or if (composer.f(hoverTitle)) 32 else 16
            }
            // Bit 0x1000 does the same for hoverSubtitle, forcing slot 0x180.
            val subtitleDefaulted = defaultMask and 0x1000
            if (subtitleDefaulted != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or if (composer.f(hoverSubtitle)) 256 else 128
            }
            // The modifier slot is always forced, so modifier is never compared.
            dirty1 = dirty1 or 0xc00
            val title: String?
            val subtitle: x1.e_2?
            val appliedModifier: r0.l_2?
            if ((dirty and 0x12482493) == 306717842 && (dirty1 and 0x493) == 1170 && composer.D()) {
                composer.Q()
                title = hoverTitle
                subtitle = hoverSubtitle
                appliedModifier = modifier
            } else {
                title = if (titleDefaulted != 0) null else hoverTitle
                subtitle = if (subtitleDefaulted == 0) hoverSubtitle else null
                val style = cardsConfig.style
                val height = style.height
                // Any heightMode other than "fixed" takes the second branch, which uses height as
                // its third argument.
                val fixedHeight = style.heightMode == "fixed"
                val base = r0.i_2.a
                val container = if (fixedHeight) {
                    androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.l(height.toFloat()), 3)
                } else {
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.c_2.o(base, 3),
                        0.0f,
                        height.toFloat(),
                        1
                    )
                }
                val affordable = currentGold >= levelGain
                // A levelGain of Int.MAX_VALUE always disables the button, whatever the gold.
                val belowMax = currentLevel < upgrade.maxLevel && levelGain < Int.MAX_VALUE
                val enabled = affordable && belowMax
                // A non-null title replaces the text outright; otherwise "{effect}" is filled in,
                // e.g. "Gain {effect} gold" with valuePerLevel 5 gives "Gain 5 gold".
                val description = title ?: upgrade.descriptionEn.replace("{effect}", upgrade.valuePerLevel.toString())
                composer.V(979702573)
                // The cached purchase action is rebuilt when the slot of onIconPointerUp (0x380000
                // equal to 0x100000), of upgrade (0xe equal to 4) or of onIconFocus (0x1c00000
                // equal to 0x800000) holds 4, or when nothing has been stored yet.
                val purchaseChanged = ((dirty and 0x380000) == 1048576) or ((dirty and 0xe) == 4) or
                    ((dirty and 0x1c00000) == 8388608)
                var purchaseValue = composer.M()
                val empty = f0.l_2.a
                if (purchaseChanged || purchaseValue == empty) {
                    purchaseValue = Action0Wrapper(upgrade, onIconPointerUp, onIconFocus, 2)
                    composer.d0(purchaseValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onPurchase = purchaseValue as () -> Unit
                composer.q(false)

                // Outer box holding the background image and the content row
                val boxPolicy = s.l_2.e(r0.a_2.a, false)
                val boxKeyHash = composer.N
                val boxLocals = composer.m()
                val boxModifier = r0.m_2.b(composer, container)
                val createNode = p1.e_2.b
                composer.X()
                if (composer.M) {
                    composer.l(createNode)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = p1.e_2.e
                f0.d_2.M(composer, boxPolicy, setMeasurePolicy)
                val setLocals = p1.e_2.d
                f0.d_2.M(composer, boxLocals, setLocals)
                val setKeyHash = p1.e_2.f
                if (composer.M || composer.M() != boxKeyHash) {
                    j4.a_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = p1.e_2.c
                f0.d_2.M(composer, boxModifier, setModifier)
                drawBackgroundImage(
                    hoverIcon,
                    androidx.compose.foundation.layout.a_2.a.b(),
                    ColorTheme.background,
                    progress,
                    composer,
                    ((dirty shr 18) and 0x1c00) or ((dirty shr 24) and 0xe) or 0x180,
                    0
                )

                // Content row: icon, name, description, level and the buy button
                val rowModifier = androidx.compose.foundation.layout.b_2.c(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    style.padding
                )
                val centerVertically = r0.a_2.m
                val rowPolicy = s.p_2.a(s.h_2.h(style.spacing), centerVertically, composer, 48)
                val rowKeyHash = composer.N
                val rowLocals = composer.m()
                val rowNodeModifier = r0.m_2.b(composer, rowModifier)
                composer.X()
                if (composer.M) {
                    composer.l(createNode)
                } else {
                    composer.g0()
                }
                f0.d_2.M(composer, rowPolicy, setMeasurePolicy)
                f0.d_2.M(composer, rowLocals, setLocals)
                if (composer.M || composer.M() != rowKeyHash) {
                    j4.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                f0.d_2.M(composer, rowNodeModifier, setModifier)
                // Names without a case here fall back to the same vector as "TrendingUp".
                val vector = when (upgrade.iconName) {
                    "TrendingUp" -> p4.t_2.v()
                    "Home" -> {
                        var home = f4.j_2.a_4
                        // Each vector is built on first use and stored in its static field; later
                        // calls reuse the stored one.
                        if (home == null) {
                            val builder = e1.d_2("Filled.Home", false)
                            val fill = y0.n0_2(y0.t_2.b)
                            val path = e1.f_2(0)
                            path.i(10.0f, 20.0f)
                            path.n(-6.0f)
                            path.f(4.0f)
                            path.n(6.0f)
                            path.f(5.0f)
                            path.n(-8.0f)
                            path.f(3.0f)
                            path.g(12.0f, 3.0f)
                            path.g(2.0f, 12.0f)
                            path.f(3.0f)
                            path.n(8.0f)
                            path.c()
                            e1.d_2.a(builder, path.a, fill)
                            home = builder.b()
                            f4.j_2.a_4 = home
                        }
                        home
                    }
                    "Star" -> {
                        var star = i4.i_2.a
                        if (star == null) {
                            val builder = e1.d_2("Filled.Star", false)
                            val fill = y0.n0_2(y0.t_2.b)
                            val path = e1.f_2(0)
                            path.i(12.0f, 17.27f)
                            path.g(18.18f, 21.0f)
                            path.h(-1.64f, -7.03f)
                            path.g(22.0f, 9.24f)
                            path.h(-7.19f, -0.61f)
                            path.g(12.0f, 2.0f)
                            path.g(9.19f, 8.63f)
                            path.g(2.0f, 9.24f)
                            path.h(5.46f, 4.73f)
                            path.g(5.82f, 21.0f)
                            path.c()
                            e1.d_2.a(builder, path.a, fill)
                            star = builder.b()
                            i4.i_2.a = star
                        }
                        star
                    }
                    "Favorite" -> {
                        var favorite = f4.g.a_4
                        if (favorite == null) {
                            val builder = e1.d_2("Filled.Favorite", false)
                            val fill = y0.n0_2(y0.t_2.b)
                            val path = e1.f_2(0)
                            path.i(12.0f, 21.35f)
                            path.h(-1.45f, -1.32f)
                            path.d(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
                            path.d(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f)
                            path.e(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
                            path.d(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f)
                            path.d(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f)
                            path.e(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
                            path.g(12.0f, 21.35f)
                            path.c()
                            e1.d_2.a(builder, path.a, fill)
                            favorite = builder.b()
                            f4.g.a_4 = favorite
                        }
                        favorite
                    }
                    "Casino" -> {
                        var casino = a.a_2.a
                        if (casino == null) {
                            val builder = e1.d_2("Filled.Casino", false)
                            val fill = y0.n0_2(y0.t_2.b)
                            val path = e1.f_2(0)
                            path.i(19.0f, 3.0f)
                            path.g(5.0f, 3.0f)
                            path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            path.n(14.0f)
                            path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            path.f(14.0f)
                            path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.g(21.0f, 5.0f)
                            path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            path.c()
                            path.i(7.5f, 18.0f)
                            path.e(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                            path.j(6.67f, 15.0f, 7.5f, 15.0f)
                            path.k(1.5f, 0.67f, 1.5f, 1.5f)
                            path.j(8.33f, 18.0f, 7.5f, 18.0f)
                            path.c()
                            path.i(7.5f, 9.0f)
                            path.d(6.67f, 9.0f, 6.0f, 8.33f, 6.0f, 7.5f)
                            path.j(6.67f, 6.0f, 7.5f, 6.0f)
                            path.j(9.0f, 6.67f, 9.0f, 7.5f)
                            path.j(8.33f, 9.0f, 7.5f, 9.0f)
                            path.c()
                            path.i(12.0f, 13.5f)
                            path.e(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                            path.k(0.67f, -1.5f, 1.5f, -1.5f)
                            path.k(1.5f, 0.67f, 1.5f, 1.5f)
                            path.k(-0.67f, 1.5f, -1.5f, 1.5f)
                            path.c()
                            path.i(16.5f, 18.0f)
                            path.e(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                            path.k(0.67f, -1.5f, 1.5f, -1.5f)
                            path.k(1.5f, 0.67f, 1.5f, 1.5f)
                            path.k(-0.67f, 1.5f, -1.5f, 1.5f)
                            path.c()
                            path.i(16.5f, 9.0f)
                            path.e(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                            path.j(15.67f, 6.0f, 16.5f, 6.0f)
                            path.k(1.5f, 0.67f, 1.5f, 1.5f)
                            path.j(17.33f, 9.0f, 16.5f, 9.0f)
                            path.c()
                            e1.d_2.a(builder, path.a, fill)
                            casino = builder.b()
                            a.a_2.a = casino
                        }
                        casino
                    }
                    else -> p4.t_2.v()
                }
                c0.o_2.b(
                    vector,
                    null,
                    androidx.compose.foundation.layout.c_2.j(base, style.iconSize),
                    ColorTheme.accent,
                    composer,
                    3120,
                    0
                )
                val bodyStyle = TypeStyles.body
                c0.j1_2.b(
                    upgrade.name,
                    androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    0L,
                    0L,
                    0L,
                    null,
                    h2.f_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    bodyStyle,
                    composer,
                    48,
                    1572864,
                    65020
                )
                // A subtitle, when present, replaces the description line; the level line is drawn
                // in both cases.
                if (subtitle != null) {
                    composer.V(-1294730393)
                    c0.j1_2.c(
                        subtitle,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        x1.d0_2.a(bodyStyle, h4.b_2.p(11), null, null, 0L, 0L, null, 16777213),
                        composer,
                        (dirty1 shr 6) and 0xe
                    )
                    composer.q(false)
                } else {
                    composer.V(-1294557816)
                    c0.j1_2.b(
                        description,
                        null,
                        ColorTheme.textSecondary,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle,
                        composer,
                        384,
                        1572864,
                        65530
                    )
                    composer.q(false)
                }
                c0.j1_2.b(
                    j4.a_2.j(currentLevel, "Lv."),
                    null,
                    ColorTheme.textSecondary,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    bodyStyle,
                    composer,
                    384,
                    1572864,
                    65530
                )
                val buttonModifier: r0.l_2 =
                    if (style.widthMode == "flex") androidx.compose.foundation.layout.c_2.d(base, 1.0f) else base
                composer.V(-457390813)
                // The click lambda is recreated only when onPurchase reports a change or nothing
                // is stored yet.
                val purchaseKeyChanged = composer.f(onPurchase)
                var clickValue = composer.M()
                if (purchaseKeyChanged || clickValue == empty) {
                    clickValue = { onPurchase() }
                    composer.d0(clickValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = clickValue as () -> Unit
                composer.q(false)
                a.a_2.e(
                    onClick,
                    buttonModifier,
                    enabled,
                    "sfx/button.wav",
                    0.0f,
                    0.0f,
                    n0.f_2.b(-1560467074, IconBadgeButton(icon, currentLevel, upgrade, levelGain), composer),
                    composer,
                    1575936,
                    48
                )
                composer.q(true)
                composer.q(true)
                // The restart below receives base here, not the modifier that was passed in.
                appliedModifier = base
            }
            // The restart gets title and subtitle after default resolution plus the original flag
            // words, so a rerun sees the same parameters.
            val scope = composer.v()
            if (scope != null) {
                scope.d = EffectItemRestart(
                    upgrade,
                    levelGain,
                    currentLevel,
                    currentGold,
                    icon,
                    onIconPointerDown,
                    onIconPointerUp,
                    onIconFocus,
                    hoverIcon,
                    progress,
                    cardsConfig,
                    title,
                    subtitle,
                    appliedModifier,
                    changed,
                    changed1,
                    defaultMask
                )
            }
        }

        /** Walks the child chain for the first node matching [nodeMask], stopping at a layout node. */
        @JvmStatic
        fun findChildNode(modifierNode: p1.h_2, nodeMask: Int): r0.k_2? {
            var currentNode = (modifierNode as r0.k_2).a_4.f
            // When d of the first child shares no bit with nodeMask, no child is visited and null
            // is returned.
            if (currentNode != null && (currentNode.d and nodeMask) != 0) {
                while (currentNode != null) {
                    val mask = currentNode.c_3
                    // A node with bit 2 set ends the search even if it also matches nodeMask.
                    if ((mask and 2) != 0) {
                        return null
                    }
                    if ((mask and nodeMask) != 0) {
                        return currentNode
                    }
                    currentNode = currentNode.f
                }
                return null
            }
            return null
        }

        /** Adds the bias vector to the last dimension of a three-dimensional tensor in place. */
        @JvmStatic
        fun addBias(x: s4.a_2, b: s4.a_2) {
            // When this check returns true, x is left untouched.
            if (!b5.a_2.b(BattleScreen::class.java)) {
                try {
                    val inputShape = x.a
                    val inputBatch = inputShape[0]
                    val inputWidth = inputShape[1]
                    val inputDepth = inputShape[2]
                    val finalConvData = x.c
                    val biasData = b.c
                    for (outCell in 0 until inputBatch) {
                        for (kernelIndex in 0 until inputWidth) {
                            for (holeIndex in 0 until inputDepth) {
                                // Row-major index for shape [batch, width, depth]: with shape [2,
                                // 3, 4], batch 1, width 2, depth 3 gives 2*4 + 1*3*4 + 3 = 23.
                                // biasData needs at least depth entries.
                                finalConvData[kernelIndex * inputDepth + outCell * inputWidth * inputDepth + holeIndex] += biasData[holeIndex]
                            }
                        }
                    }
                } catch (throwable: Throwable) {
                    b5.a_2.a(throwable, BattleScreen::class.java)
                    return
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(buffer: StringBuilder, value: Any?, transform: ((Any?) -> CharSequence)?) {
            // A transform takes precedence for every value, null included.
            if (transform != null) {
                buffer.append(transform.invoke(value))
                return
            }
            if (value == null || value is CharSequence) {
                // StringBuilder appends a null CharSequence as the text "null".
                buffer.append(value as CharSequence?)
                return
            }
            if (value is Char) {
                // A Char is appended as the character itself, not its numeric code.
                buffer.append(value)
                return
            }
            buffer.append(value.toString())
        }

        /** Marks the builder read-only and returns it, or the shared empty instance when it holds nothing. */
        @JvmStatic
        fun finishBuilder(buffer: n6.c_2<*>): n6.c_2<*> {
            buffer.f()
            // Set after f() runs, and set even when the shared instance is returned.
            buffer.c = true
            // An empty builder is not returned; callers get the shared n6.c_2.d, so the result may
            // not be the instance passed in.
            if (buffer.b > 0) {
                return buffer
            }
            return n6.c_2.d
        }

        /** Formats a probability as "X%" with appropriate precision. */
        @JvmStatic
        fun appendCurrency(value: Double): String {
            // Only strictly positive values under 0.01 take this form; 0 itself falls through to
            // "0%".
            if (value < 0.01 && value > 0.0) {
                return "<0.01%"
            }
            val whole = value.toLong()
            // Whole numbers print without decimals, e.g. 25.0 gives "25%".
            if (value == whole.toDouble()) {
                return "$whole%"
            }
            // Otherwise two decimals, e.g. 12.345 gives "12.35%"; the default locale picks the
            // decimal separator.
            return "%.2f%%".format(value)
        }

        /** Share of [rarity] in percent; every weight except COMMON is scaled by multiplier^exponent. */
        @JvmStatic
        fun appendExplosion(weights: Map<Rarity, Float>, multiplier: Double, rarity: Rarity, exponent: Int): Double {
            var totalWeight = 0.0
            for (entry in weights.entries) {
                val key = entry.key
                var weight = (weights[key] ?: 0.0f).toDouble()
                if (key != Rarity.COMMON) {
                    weight *= Math.pow(multiplier, exponent.toDouble())
                }
                totalWeight += weight
            }
            // An empty map or weights summing to zero or less give 0 instead of a division by
            // zero.
            if (totalWeight <= 0.0) {
                return 0.0
            }
            // A rarity absent from the map counts as weight 0 and yields 0.
            val weight = (weights[rarity] ?: 0.0f).toDouble()
            // Example: COMMON 70, RARE 30, multiplier 2, exponent 1 gives total 70 + 60 = 130, so
            // RARE is 60 / 130 * 100 ≈ 46.15 and COMMON ≈ 53.85. Exponent 0 leaves every weight as
            // is.
            return (if (rarity != Rarity.COMMON) weight * Math.pow(multiplier, exponent.toDouble()) else weight) / totalWeight * 100.0
        }

        /** Share of [rarity] in percent; every weight except COMMON is scaled by multiplier^exponent. */
        @JvmStatic
        fun rarityChance(weights: Map<Rarity, Float>, multiplier: Double, rarity: Rarity, exponent: Int): Double {
            var totalWeight = 0.0
            for (entry in weights.entries) {
                val key = entry.key
                var weight = (weights[key] ?: 0.0f).toDouble()
                if (key != Rarity.COMMON) {
                    weight *= Math.pow(multiplier, exponent.toDouble())
                }
                totalWeight += weight
            }
            // An empty map or a non-positive total returns 0 rather than dividing by zero.
            if (totalWeight <= 0.0) {
                return 0.0
            }
            val weight = (weights[rarity] ?: 0.0f).toDouble()
            // Same computation as appendExplosion; both must change together to keep shown chances
            // equal.
            return (if (rarity != Rarity.COMMON) weight * Math.pow(multiplier, exponent.toDouble()) else weight) / totalWeight * 100.0
        }

        /**
         * Sums the absolute offsets between consecutive pointer changes and returns false when the
         * second component of the total is not smaller than the first.
         */
        @JvmStatic
        fun isClose(radius: ArrayList<v1.k_2>): Boolean {
            // Fewer than two entries always return true.
            if (radius.size >= 2) {
                val deltas: List<x0.c_2>
                if (radius.size != 0 && radius.size != 1) {
                    val collected = ArrayList<x0.c_2>()
                    deltas = collected
                    var previous = radius[0]
                    val lastIndex = radius.lastIndex
                    var positionIndex = 0
                    while (positionIndex < lastIndex) {
                        positionIndex++
                        val current = radius[positionIndex]
                        // Each delta packs the absolute x and y differences between neighbouring
                        // entries, so direction never cancels out.
                        val delta = i4.i_2.a(
                            Math.abs(x0.c_2.d(previous.e().a()) - x0.c_2.d(current.e().a())),
                            Math.abs(x0.c_2.e(previous.e().a()) - x0.c_2.e(current.e().a()))
                        )
                        collected.add(x0.c_2(delta))
                        previous = current
                    }
                } else {
                    deltas = emptyList()
                }
                val distance: Long
                // With at least two entries there is at least one delta, so the reduction below
                // always has a first element.
                if (deltas.size == 1) {
                    distance = deltas.first().a
                } else {
                    if (deltas.isEmpty()) {
                        throw UnsupportedOperationException("Empty collection can't be reduced.")
                    }
                    var sum = deltas.first()
                    val previousPosition = deltas.lastIndex
                    if (1 <= previousPosition) {
                        var positionIndex = 1
                        while (true) {
                            val nextRect = deltas[positionIndex].a
                            sum = x0.c_2(x0.c_2.h(sum.a, nextRect))
                            if (positionIndex == previousPosition) {
                                break
                            }
                            positionIndex++
                        }
                    }
                    distance = sum.a
                }
                val dx = x0.c_2.d(distance)
                // Example: positions (0,0), (3,1), (5,4) give deltas (3,1) and (2,3), total (5,4);
                // 4 < 5, so true. Equal totals return false.
                if (!(x0.c_2.e(distance) < dx)) {
                    return false
                }
            }
            return true
        }
    }
}
