/*
 * Gathers the static helpers of an abstract battle screen in one companion object: float-tensor
 * routines over a row-major Tensor type, binary searches over RangeItem lists, asset and
 * reflection helpers, bridge requests, and the Compose code for the main battle screen and its
 * upgrade and recipe rows. Most tensor routines check FailMonitor or CrashGuard first. When the
 * class is disabled or a step throws, they return null or stop the in-place change, so callers
 * must handle a null result. The bridge requests post a lookup to BridgeHost.instance; when that
 * throws NullPointerException, they answer through fallbackAction or a built-in default.
 * drawMainScreen keeps its state, configs and bitmaps in remembered slots, hands the shared states
 * to effect objects such as BattleLoopEffect, CategoryLoadEffect and PlayerStatsEffect, and lays
 * out every part of the screen from those states, while the row composables turn each
 * RunUpgradeDef of one tab into a drawUpgradeCard call.
 */
package app.effects

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.resources.AudioPlayer as BridgeHost
import app.config.ConstantValueCallback
import app.config.ExoticRecipeProgress
import app.config.NamedLookupRunnable
import game.callbacks.PrefsSupplier
import app.config.ShopQueryRunnable as ProgressCallbackImpl
import app.errors.ReflectionException
import app.monitor.FailMonitor
import app.reflect.ConstructorHolder
import app.state.SavedStateOwner
import app.text.RangeItem
import app.ui2.Category
import app.ui2.NineSliceConfig
import app.ui2.UiBottomOverlayConfig
import com.lannera.luckyclash.R
import game.callbacks.ActionCallback
import game.callbacks.FilterCallback
import app.config.ItemSpec
import java.util.Collections
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import game.callbacks.PositionCallback
import game.callbacks.ProgressCallback
import app.config.Rarity
import app.config.RunUpgradeDef
import app.config.RunUpgradesConfig
import app.safety.CrashGuard
import app.theme.AppTypography
import app.theme.ThemeColors
import f0.emit
import app.ui.SoundButton
import android.content.Context
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import actions.ItemClickAction
import battleui.BattleLoopEffect
import app.ui2.RefreshLoop as CategoryLoadEffect
import app.ui2.HireTrailPanel as CategoryPanelContent
import app.ui2.HireTrailLabelContent as CounterContent
import app.ui2.CardContent as ImageContent
import app.ui2.HireTrailCounterContent as NavBarContent
import app.ui2.DelayedTask as PlayerStatsEffect
import app.ui2.HireTrailControlContent as RecomposeBattleScreen
import app.ui2.ButtonLabel as ResultButtonContent
import app.ui2.ToggleSelectAction as SelectCategoryAction
import app.ui2.StateUpdateAction as SettingChangeAction
import app.ui2.ClickAction as SettingsVisibilityAction
import app.ui2.Category as ShopCategory
import app.ui2.CallbackRunner as SimpleAction
import app.ui2.ImageButtonContent as TabButtonContent
import c0.j1_2
import c0.k0_2
import c0.x0_2
import f0.p_2
import f0.z0_2
import app.config.BattleSummaryStats
import app.config.GameStatus
import app.device.helpers.AppUtils
import app.dynamite.AppHelpers
import java.util.Locale
import kotlin.math.abs
import app.resources.GameUtils
import org.json.JSONObject
import q1.q0_2
import s.a0
import game.callbacks.PositionCallback as PositionTracker
import game.callbacks.FilterCallback as SlideOffset
import game.callbacks.ScreenCallback as HireAction
import screen.StatusChangedEffect
import app.theme.AppColors
import app.theme.Dimens
import y0.h0_2
import y0.t_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import app.ui2.CallbackRunner
import app.ui2.NineSliceDrawer
import app.ui2.RegisterHandlersAction
import game.callbacks.ScreenCallback as Action0Wrapper
import app.theme.ThemeColors as ColorTheme
import app.theme.AppTheme as TypeStyles
import app.ui2.CardsRenderAction as UpgradeCardRestart
import app.ui2.IconBadgeButton
import java.io.IOException

abstract class BattleScreen {

    /**
     * Subclasses decide what a failure means here. The companion routines below do not call it;
     * they report their own failures to FailMonitor, CrashGuard or b5.a_2 with
     * BattleScreen::class.java as the source.
     */
    abstract fun onFailure(throwable: Throwable)

    /**
     * Holds shared mutable state as plain static fields. None of them is synchronized, so a value
     * written on one thread is read elsewhere without any ordering guarantee from this class.
     */
    companion object {
        // Starts at 0. No code in this class reads or writes it after that, so any throttling
        // based on it happens in the code that assigns it.
        @JvmField
        var lastVibrationTime: Long = 0

        // Nullable hook that stays null until something assigns it. No code in this class invokes
        // it.
        @JvmField
        var addTrophiesAction: ProgressCallback? = null

        // Nullable hook that stays null until assigned. No code in this class invokes it.
        @JvmField
        var vibrateAction: ActionCallback? = null

        // Nullable supplier that starts as null. No code in this class reads it.
        @JvmField
        var trophyReader: PrefsSupplier? = null

        // Nullable hook with no arguments. drawMainScreen builds its own hire action from
        // defaultHire and does not consult this field.
        @JvmField
        var hireAction: (() -> Unit)? = null

        // Cached ItemSpec that starts as null. No code in this class reads or fills it.
        @JvmField
        var cachedModel: ItemSpec? = null

        // Consulted by the four request methods below only after posting to the bridge has thrown
        // NullPointerException. When it is set, it receives a ConstantValueCallback that wraps the
        // caller's callback. When it is null, each method calls the callback directly with its own
        // default.
        @JvmField
        var fallbackAction: FilterCallback? = null

        // Joins 2-D tensors side by side into shape [batch, sum of columns], taking batch from
        // grads[0]. For example, shapes [2,3] and [2,1] give [2,4]: each output row gets three
        // values from the first tensor in columns 0–2 and one from the second in column 3. An
        // empty array throws at grads[0], and any tensor with fewer rows than batch overruns its
        // data. Both cases end in the catch and a null result.
        @JvmStatic
        fun concatColumns(grads: Array<Tensor>): Tensor? {
            // The body runs only while FailMonitor has not disabled this class. Otherwise, and
            // after any caught failure, control falls through to the final return null.
            if (!FailMonitor.isDisabled(BattleScreen::class.java)) {
                try {
                    val batch = grads[0].shape[0]
                    var outCols = 0
                    val size = grads.size
                    // First pass: sums the column counts so the output can be allocated once,
                    // before any copying.
                    for (i in 0 until size) {
                        outCols += grads[i].shape[1]
                    }
                    val out = Tensor(intArrayOf(batch, outCols))
                    val o = out.data
                    // For each row, each input's row is copied in turn at a running column offset
                    // that restarts at 0 per row. The input order in grads therefore fixes the
                    // column order of the result.
                    for (bPos in 0 until batch) {
                        var col = 0
                        for (g in grads) {
                            val gd = g.data
                            val gc = g.shape[1]
                            // With row-major data, row bPos of an input with gc columns starts at
                            // bPos*gc, and its slot in the output starts at bPos*outCols + col.
                            // For example, bPos 1, gc 3, outCols 4 and col 0 copy source indices
                            // 3–5 to output 4–6.
                            System.arraycopy(gd, bPos * gc, o, bPos * outCols + col, gc)
                            col += gc
                        }
                    }
                    return out
                } catch (e: Throwable) {
                    // Any Throwable, including an index overrun from mismatched shapes, is passed
                    // to FailMonitor.handle together with this class. The method then returns null
                    // instead of rethrowing.
                    FailMonitor.handle(e, BattleScreen::class.java)
                }
            }
            return null
        }

        // Valid 1-D convolution with stride 1 and no padding. x is [batch, inLen, inCh], w is
        // [kernel, inCh, outCh], and the result is [batch, inLen − kernel + 1, outCh]. No bias is
        // added here; addBias further down adds a per-channel bias to a tensor of this
        // three-dimensional shape.
        @JvmStatic
        fun convolve2d(x: Tensor, w: Tensor): Tensor? {
            if (FailMonitor.isDisabled(BattleScreen::class.java)) {
                return null
            }
            try {
                val xs = x.shape
                val ws = w.shape
                val inLen = xs[1]
                val inCh = xs[2]
                val outCh = ws[2]
                val kernel = ws[0]
                // Each output position needs kernel input positions. For example, inLen 10 with
                // kernel 3 gives 8 outputs, and the last one covers input positions 7–9.
                val outLen = inLen - kernel + 1
                val batchSize = xs[0]
                val out = Tensor(intArrayOf(batchSize, outLen, outCh))
                val xd = x.data
                val wd = w.data
                val od = out.data
                var bi = 0
                while (bi < batchSize) {
                    var oc = 0
                    while (oc < outCh) {
                        var outPos = 0
                        while (outPos < outLen) {
                            var sum = 0.0f
                            var ker = 0
                            while (ker < kernel) {
                                var ic = 0
                                while (ic < inCh) {
                                    // The x index walks [bi][outPos+ker][ic] and the w index walks
                                    // [ker][ic][oc], both row-major. For example, with inLen 10,
                                    // inCh 4 and outCh 2, element x[1][5][3] sits at 1*40 + 5*4 +
                                    // 3 = 63. Kernel tap ker=1 of input channel 3 for output
                                    // channel 0 sits at 1*8 + 3*2 + 0 = 14.
                                    sum += xd[bi * (inLen * inCh) + (outPos + ker) * inCh + ic] * wd[ker * (inCh * outCh) + ic * outCh + oc]
                                    ic++
                                }
                                ker++
                            }
                            // Output is stored as [bi][outPos][oc]. sum restarts at 0 for each
                            // output element, so nothing carries over between elements.
                            od[bi * (outLen * outCh) + outPos * outCh + oc] = sum
                            outPos++
                        }
                        oc++
                    }
                    bi++
                }
                return out
            } catch (e: Throwable) {
                FailMonitor.handle(e, BattleScreen::class.java)
            }
            return null
        }

        // Sliding max with stride 1 over the length dimension of a [batch, length, channels]
        // tensor, done separately per channel. The output has inLen − kernelSize + 1 positions.
        // For example, inLen 6 with kernelSize 2 gives 5 windows, and window 3 covers positions 3
        // and 4.
        @JvmStatic
        fun maxPool1d(x: Tensor, kernelSize: Int): Tensor? {
            if (FailMonitor.isDisabled(BattleScreen::class.java)) {
                return null
            }
            try {
                val xs = x.shape
                val batch = xs[0]
                val inLen = xs[1]
                val channels = xs[2]
                val outLen = inLen - kernelSize + 1
                val out = Tensor(intArrayOf(batch, outLen, channels))
                val xd = x.data
                val od = out.data
                var bi = 0
                while (bi < batch) {
                    var ch = 0
                    while (ch < channels) {
                        var outPos = 0
                        while (outPos < outLen) {
                            val outIdx = bi * (outLen * channels) + outPos * channels + ch
                            // inputBase points at x[bi][outPos][ch]. Stepping by channels moves
                            // one position along the length, so k*channels reaches position
                            // outPos+k of the same channel.
                            val inputBase = bi * (inLen * channels) + outPos * channels + ch
                            // Starting at negative infinity makes the first max() take the first
                            // input value, whatever its sign.
                            od[outIdx] = Float.NEGATIVE_INFINITY
                            var k = 0
                            while (k < kernelSize) {
                                od[outIdx] = max(od[outIdx], xd[inputBase + k * channels])
                                k++
                            }
                            outPos++
                        }
                        ch++
                    }
                    bi++
                }
                return out
            } catch (e: Throwable) {
                FailMonitor.handle(e, BattleScreen::class.java)
            }
            return null
        }

        // Reshapes a tensor in place to [shape[0], product of the other dimensions]. For example,
        // [2,5,4] becomes [2,20]. A one-dimensional tensor, or a disabled class, leaves the tensor
        // untouched. Unlike its neighbours, this routine returns nothing and takes the disabled
        // check inside the try.
        @JvmStatic
        fun flattenToMatrix(x: Tensor) {
            val disabled = FailMonitor.isDisabled(BattleScreen::class.java)
            try {
                if (!disabled && x.shape.size > 1) {
                    var flat = 1
                    for (i in 1 until x.shape.size) {
                        flat *= x.shape[i]
                    }
                    // shape is replaced before the new length is computed, because
                    // ModelUtils.sizeOf works from the new shape.
                    x.shape = intArrayOf(x.shape[0], flat)
                    val newLen = ModelUtils.sizeOf(x.shape)
                    val newData = FloatArray(newLen)
                    // The copy length is the smaller of the old size and the new length, so it
                    // stays inside both arrays even when they differ. The data order is kept,
                    // which is what makes the row-major flatten a pure relabelling.
                    System.arraycopy(x.data, 0, newData, 0, min(x.size, newLen))
                    x.data = newData
                    x.size = newLen
                }
            } catch (e: Throwable) {
                FailMonitor.handle(e, BattleScreen::class.java)
            }
        }

        // Computes x·w through matmul, then adds b[j] to column j of every row. For example, x
        // [2,3], w [3,4] and b [4] give a [2,4] result, and element [1][2] gets b[2] added at
        // index 1*4+2. outFeatures comes from b, so b's length must equal w's column count for the
        // indices to line up with matmul's output.
        @JvmStatic
        fun linearForward(x: Tensor, w: Tensor, b: Tensor): Tensor? {
            if (FailMonitor.isDisabled(BattleScreen::class.java)) {
                return null
            }
            try {
                val batch = x.shape[0]
                val outFeatures = b.shape[0]
                // When matmul returns null because the class is disabled or it caught a failure,
                // the !! throws NullPointerException here. That lands in the catch below, so this
                // method returns null as well.
                val out = matmul(x, w)!!
                val od = out.data
                val bd = b.data
                var i = 0
                while (i < batch) {
                    var j = 0
                    while (j < outFeatures) {
                        od[i * outFeatures + j] += bd[j]
                        j++
                    }
                    i++
                }
                return out
            } catch (e: Throwable) {
                FailMonitor.handle(e, BattleScreen::class.java)
            }
            return null
        }

        // Builds a [count, 128, embDim] tensor of embedding rows. Each id is tokenized by
        // ModelUtils.lookup.tokenize, and the first 128 token values are used as row numbers into
        // codeEmb. A token array shorter than 128, or a token value past codeEmb's rows, throws
        // and ends in a null result.
        @JvmStatic
        fun lookupEmbeddings(ids: Array<String>, codeEmb: Tensor): Tensor? {
            if (FailMonitor.isDisabled(BattleScreen::class.java)) {
                return null
            }
            try {
                val count = ids.size
                val embDim = codeEmb.shape[1]
                val out = Tensor(intArrayOf(count, 128, embDim))
                val od = out.data
                val codeData = codeEmb.data
                var r = 0
                while (r < count) {
                    val token = ModelUtils.lookup.tokenize(ids[r])
                    var pos = 0
                    while (pos < 128) {
                        // Token t's embedding starts at t*embDim in codeEmb's row-major data. For
                        // example, embDim 64 and token 7 copy floats 448–511.
                        val srcFlat = token[pos] * embDim
                        // Destination is [r][pos] in the output, so each id owns a block of
                        // 128*embDim floats.
                        val dstFlat = r * (128 * embDim) + pos * embDim
                        System.arraycopy(codeData, srcFlat, od, dstFlat, embDim)
                        pos++
                    }
                    r++
                }
                return out
            } catch (e: Throwable) {
                FailMonitor.handle(e, BattleScreen::class.java)
            }
            return null
        }

        // Plain matrix product: x [batch, inF] times w [inF, outF] gives [batch, outF]. inF is
        // read from w, not from x, so x's row width is assumed to match w's row count. For
        // example, with x [2,3] and w [3,2], element [1][0] is x[1][0]*w[0][0] + x[1][1]*w[1][0] +
        // x[1][2]*w[2][0].
        @JvmStatic
        fun matmul(x: Tensor, w: Tensor): Tensor? {
            if (FailMonitor.isDisabled(BattleScreen::class.java)) {
                return null
            }
            try {
                val batch = x.shape[0]
                val inF = w.shape[0]
                val outF = w.shape[1]
                val out = Tensor(intArrayOf(batch, outF))
                val xd = x.data
                val wd = w.data
                val od = out.data
                var i = 0
                while (i < batch) {
                    var j = 0
                    while (j < outF) {
                        val dst = i * outF + j
                        // Reset before accumulating, because the inner loop adds onto od[dst]
                        // itself rather than into a local sum.
                        od[dst] = 0.0f
                        var k = 0
                        while (k < inF) {
                            od[dst] = od[dst] + xd[i * inF + k] * wd[k * outF + j]
                            k++
                        }
                        j++
                    }
                    i++
                }
                return out
            } catch (e: Throwable) {
                FailMonitor.handle(e, BattleScreen::class.java)
            }
            return null
        }

        // Clamps negative values to 0 in place, across the whole data array regardless of shape.
        // NaN and −0.0f fail the < 0 test, so they are left as they are.
        @JvmStatic
        fun relu(x: Tensor) {
            if (FailMonitor.isDisabled(BattleScreen::class.java)) {
                return
            }
            try {
                val values = x.data
                var i = 0
                while (i < values.size) {
                    if (values[i] < 0.0f) {
                        values[i] = 0.0f
                    }
                    i++
                }
            } catch (e: Throwable) {
                FailMonitor.handle(e, BattleScreen::class.java)
            }
        }

        // Turns each row of a 2-D tensor into probabilities in place. Subtracting the row maximum
        // before exp keeps exp from overflowing. For example, the row [1,2,3] has max 3, giving
        // exp values 0.135, 0.368 and 1.0 with sum 1.503, and the result is about 0.090, 0.245 and
        // 0.665.
        @JvmStatic
        fun softmaxRows(x: Tensor) {
            if (FailMonitor.isDisabled(BattleScreen::class.java)) {
                return
            }
            try {
                val rows = x.shape[0]
                val cols = x.shape[1]
                val values = x.data
                var r = 0
                while (r < rows) {
                    val start = r * cols
                    val end = start + cols
                    var max = Float.NEGATIVE_INFINITY
                    for (i in start until end) {
                        if (values[i] > max) {
                            max = values[i]
                        }
                    }
                    var sum = 0.0f
                    for (i in start until end) {
                        // Results are computed in double and stored back as float. sum collects
                        // the stored float values, so the division below uses exactly what is in
                        // the array.
                        values[i] = exp((values[i] - max).toDouble()).toFloat()
                        sum += values[i]
                    }
                    var i = start
                    while (i < end) {
                        values[i] /= sum
                        i++
                    }
                    r++
                }
            } catch (e: Throwable) {
                FailMonitor.handle(e, BattleScreen::class.java)
            }
        }

        // Swaps rows and columns of a 2-D tensor into a new [cols, rows] tensor and leaves the
        // input unchanged. For example, with rows 2 and cols 3, x[0][2] at index 2 moves to
        // od[2*2+0] = 4.
        @JvmStatic
        fun transpose(x: Tensor): Tensor? {
            if (FailMonitor.isDisabled(BattleScreen::class.java)) {
                return null
            }
            try {
                val rows = x.shape[0]
                val cols = x.shape[1]
                val out = Tensor(intArrayOf(cols, rows))
                val xd = x.data
                val od = out.data
                for (i in 0 until rows) {
                    for (j in 0 until cols) {
                        od[j * rows + i] = xd[i * cols + j]
                    }
                }
                return out
            } catch (e: Throwable) {
                FailMonitor.handle(e, BattleScreen::class.java)
            }
            return null
        }

        // Binary search for the range holding the value; returns -(insertion point + 1) when none does.
        @JvmStatic
        fun findRangeIndexY(targetLineY: Int, ranges: List<RangeItem>): Int {
            // Assumes ranges are sorted by startY and do not overlap. Each range covers startY
            // inclusive to endY exclusive. For example, with ranges [0,10), [10,20) and [30,40),
            // target 15 returns 1. Target 25 moves low to 2 at mid 1 and high to 1 at mid 2, then
            // returns −3.
            var low = 0
            var high = ranges.size - 1
            while (low <= high) {
                // ushr 1 halves the sum as an unsigned value, so low+high cannot turn negative
                // even if it passes Int.MAX_VALUE.
                val mid = (low + high) ushr 1
                val range = ranges[mid]
                // 1 means the whole range lies past the target, −1 means it ends at or before the
                // target, and 0 means it contains the target. A target equal to endY therefore
                // belongs to the next range.
                val comparison = if (range.startY > targetLineY) {
                    1
                } else {
                    if (range.endY <= targetLineY) -1 else 0
                }
                if (comparison < 0) {
                    low = mid + 1
                } else {
                    if (comparison <= 0) {
                        return mid
                    }
                    high = mid - 1
                }
            }
            // On a miss, low is where a range containing the target would be inserted. An empty
            // list returns −1.
            return -(low + 1)
        }

        // Binary search for the range holding the value; returns -(insertion point + 1) when none does.
        @JvmStatic
        fun findRangeIndexX(targetLineX: Int, ranges: List<RangeItem>): Int {
            // Mirror of findRangeIndexY on the X fields, with the same preconditions: ranges
            // sorted by startX, non-overlapping, end exclusive. For example, with ranges [0,10)
            // and [20,30), target 10 returns −2.
            var low = 0
            var high = ranges.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val range = ranges[mid]
                val comparison = if (range.startX > targetLineX) {
                    1
                } else {
                    if (range.endX <= targetLineX) -1 else 0
                }
                if (comparison < 0) {
                    low = mid + 1
                } else {
                    if (comparison <= 0) {
                        return mid
                    }
                    high = mid - 1
                }
            }
            return -(low + 1)
        }

        // Wraps Collections.singletonList, which gives an immutable one-element list that accepts
        // null. Any attempt to add, remove or set throws UnsupportedOperationException.
        @JvmStatic
        fun singletonListOf(value: Any?): List<Any?> {
            return Collections.singletonList(value)
        }

        // Loads an asset bitmap and crops it to a square; a "_<n>px" suffix in the path sets the side length.
        @JvmStatic
        fun loadSquareBitmap(assets: AssetManager, path: String): Bitmap? {
            // The stream is closed by use, including on the early null return. Any Exception while
            // opening or decoding, such as a missing asset, gives null. decodeStream's own null
            // for data it cannot decode also gives null.
            try {
                assets.open(path).use { stream ->
                    val original = BitmapFactory.decodeStream(stream)
                    if (original == null) {
                        return null
                    }
                    // Takes the first match, ignoring case. For example, "heroes/knight_64px.png"
                    // on a 128×96 bitmap gives 64. "_0px" fails the > 0 test, and a digit run too
                    // long for an Int makes toIntOrNull return null; in both cases the shorter
                    // side is used.
                    val holder = Regex("_(\\d+)px", RegexOption.IGNORE_CASE).find(path)
                    var size: Int
                    if (holder != null) {
                        val captured = holder.groupValues.getOrNull(1)
                        if (captured != null) {
                            val parsed = captured.toIntOrNull()
                            if (parsed != null && parsed > 0) {
                                size = parsed
                            } else {
                                size = min(original.width, original.height)
                            }
                        } else {
                            size = min(original.width, original.height)
                        }
                    } else {
                        size = min(original.width, original.height)
                    }
                    // The requested size is capped at the shorter side, so "_500px" on a 128×96
                    // image yields 96.
                    size = min(size, min(original.width, original.height))
                    // The crop always starts at the top-left pixel, so a non-square image loses
                    // its right or bottom part.
                    return Bitmap.createBitmap(original, 0, 0, size, size)
                }
            } catch (_: Exception) {
                return null
            }
        }

        @JvmStatic
        fun scaleModifier(baseModifier: Modifier, scale: Float): Modifier {
            // Exact equality with 1.0f returns the caller's modifier untouched, so no graphics
            // layer is added. Any other value, including 0 or a negative one, adds scaling on both
            // axes.
            if (scale == 1.0f) {
                return baseModifier
            }
            return baseModifier.graphicsLayer(scaleX = scale, scaleY = scale)
        }

        @JvmStatic
        fun setSavedStateOwner(root: View, owner: SavedStateOwner?) {
            // Stores owner as the view's tag under R.id.view_tree_saved_state_registry_owner.
            // Anything that reads that tag from this view gets it, and passing null replaces the
            // tag with null.
            root.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        @Throws(ReflectionException::class)
        fun createPublicConstructor(clazz: Class<*>): ConstructorHolder {
            try {
                val constructor = clazz.getConstructor()
                return ConstructorHolder(12, constructor)
            } catch (e: SecurityException) {
                // Both reflection failures are rethrown as ReflectionException with the original
                // as cause, so callers handle a single exception type.
                throw ReflectionException(
                    "Security violation occurred while getting constructor for class: '${clazz.name}'.",
                    e,
                )
            } catch (e: NoSuchMethodException) {
                throw ReflectionException("Constructor not found for class: ${clazz.name}", e)
            }
        }

        @JvmStatic
        @Throws(ReflectionException::class)
        fun createDeclaredConstructor(clazz: Class<*>): ConstructorHolder {
            try {
                val constructor = clazz.getDeclaredConstructor()
                return ConstructorHolder(12, constructor)
            } catch (e: SecurityException) {
                throw ReflectionException("Security violation while getting constructor for class: ${clazz.name}", e)
            } catch (e: NoSuchMethodException) {
                throw ReflectionException("Constructor not found for class: ${clazz.name}", e)
            }
        }

        // When the bridge is not ready, the fallback action or a default value answers instead.
        @JvmStatic
        fun requestUpgradeCost(key: String, value: (Int) -> Any?) {
            try {
                // Posts a NamedLookupRunnable carrying the key, the callback and the code 1;
                // requestUpgradeLevel posts the same runnable with code 0. Only
                // NullPointerException leads to the fallback path. Any other exception from
                // posting leaves this method.
                BridgeHost.instance.post(NamedLookupRunnable(key, value, 1))
            } catch (e: NullPointerException) {
                val fallback = fallbackAction
                if (fallback != null) {
                    fallback.invoke(ConstantValueCallback(value, 3))
                } else {
                    // Without a fallbackAction the callback gets Int.MAX_VALUE. If that value is
                    // passed on as an upgrade card's price, drawUpgradeCard keeps the buy button
                    // disabled, because belowMax requires price < Int.MAX_VALUE.
                    value.invoke(Int.MAX_VALUE)
                }
            }
        }

        @JvmStatic
        fun requestUpgradeLevel(key: String, value: (Int) -> Any?) {
            try {
                // Same bridge path as requestUpgradeCost, but with code 0 for the runnable and
                // code 2 for the fallback wrapper. Each of the four request methods uses a
                // different ConstantValueCallback code, so keep them distinct when adding another.
                BridgeHost.instance.post(NamedLookupRunnable(key, value, 0))
            } catch (e: NullPointerException) {
                val fallback = fallbackAction
                if (fallback != null) {
                    fallback.invoke(ConstantValueCallback(value, 2))
                } else {
                    // A level of 0 is the default when neither the bridge nor a fallback answers.
                    value.invoke(0)
                }
            }
        }

        @JvmStatic
        fun requestHireCost(value: (Int) -> Any?) {
            try {
                // Posts a ProgressCallbackImpl with code 0; requestCanHire uses the same class
                // with code 1.
                BridgeHost.instance.post(ProgressCallbackImpl(value, 0))
            } catch (e: NullPointerException) {
                val fallback = fallbackAction
                if (fallback != null) {
                    fallback.invoke(ConstantValueCallback(value, 0))
                } else {
                    // The default hire cost is 0, the same value drawMainScreen's hireCostState
                    // starts with.
                    value.invoke(0)
                }
            }
        }

        @JvmStatic
        fun requestCanHire(value: (Boolean) -> Any?) {
            try {
                BridgeHost.instance.post(ProgressCallbackImpl(value, 1))
            } catch (e: NullPointerException) {
                val fallback = fallbackAction
                if (fallback != null) {
                    fallback.invoke(ConstantValueCallback(value, 1))
                } else {
                    // The default is false, the opposite of canHireState's initial true in
                    // drawMainScreen.
                    value.invoke(false)
                }
            }
        }

        @JvmStatic
        fun modeName(mode: Category): String {
            // Maps by ordinal, not by name, so the strings follow the declaration order of
            // Category. Reordering its constants changes which name each gets, and a fifth
            // constant throws NoWhenBranchMatchedException. drawMainScreen uses these strings as
            // keys into the tab icon map, so they must match the keys of
            // bottomMenu.tabButton.iconPaths, or the tab gets a null icon.
            return when (mode.ordinal) {
                0 -> "units"
                1 -> "towers"
                2 -> "luck"
                3 -> "exotic"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @Composable
        @JvmStatic
        fun drawRecipeRow(
            items: List<ExoticRecipeProgress>,
            bitmap: Bitmap,
            panel: NineSliceConfig,
            layout: UiBottomOverlayConfig,
        ) {
            // The recipe cards side by side in a row that scrolls sideways, top-aligned.
            Row(
                modifier = c4.e_2.p(
                    androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                    c4.e_2.v(),
                ).graphicsLayer(clip = false),
                horizontalArrangement = s.h_2.h(layout.cards.exoticSpacing.toFloat()),
                verticalAlignment = r0.a_2.j,
            ) {
                // One card per progress entry, in list order, all drawn with the same background
                // bitmap and panel.card.centerSlice as slice size.
                for (item in items) {
                    // Keyed on item, so the click lambda is rebuilt only when a different
                    // ExoticRecipeProgress takes this position. It calls item.open().
                    val onClick = remember(item) { { item.open() } }
                    drawRecipeCard(item, onClick, bitmap, panel.card.centerSlice, layout)
                }
            }
        }


        // Nullable hook that starts as null. No code in this class invokes it.
        @JvmField
        var showScreenAction: PositionCallback? = null

        // Nullable hook that starts as null. No code in this class invokes it.
        @JvmField
        var spawnExoticAction: ProgressCallback? = null

        // Nullable hook that starts as null. No code in this class invokes it.
        @JvmField
        var levelUpUnitsAction: (() -> Unit)? = null

        // Nullable hook that starts as null. No code in this class invokes it.
        @JvmField
        var levelUpTowersAction: (() -> Unit)? = null

        @Composable
        @JvmStatic
        fun drawRecipeCard(progress: ExoticRecipeProgress, onClick: () -> Unit, cardBackground: Bitmap, sliceSize: Float, config: UiBottomOverlayConfig) {
            // cards supplies every size used below: width, padding, spacing, icon size, progress
            // bar height and radius, and the two width modes.
            val cards = config.cards
            val context = LocalContext.current
            val heroConfig = progress.exotic
            val totalCount = progress.total
            val unlockedCount = progress.collected
            val name = heroConfig.name
            val spriteSheet = heroConfig.spriteSheet
            // Keyed on the sprite sheet path, so the square crop is decoded again only when the
            // path changes. A failed load gives null, and the icon is then left out rather than
            // drawn empty.
            val spriteBitmap = remember(spriteSheet) { loadSquareBitmap(context.assets, heroConfig.spriteSheet) }
            val widthMode = cards.widthMode
            val radius = cards.progressBarRadius
            val rawRadius = cards.width
            // "fixed" gives every card exactly cards.width dp. Any other mode lets the card shrink
            // to its content, with cards.width as the upper bound.
            val modifier = if (widthMode == "fixed") {
                Modifier.width(rawRadius.dp).wrapContentHeight()
            } else {
                Modifier.wrapContentHeight().widthIn(max = rawRadius.dp)
            }
            Box(modifier = modifier) {
                // matchParentSize lets the background take the size the Column gives the Box
                // without adding to it. The nine-slice image therefore stretches to the content.
                drawBitmapImage(cardBackground, Modifier.matchParentSize(), ThemeColors.cardTint.color, sliceSize)
                Column(
                    modifier = Modifier.fillMaxWidth().padding(cards.padding.dp),
                    verticalArrangement = Arrangement.spacedBy(cards.spacing.dp)
                ) {
                    if (spriteBitmap != null) {
                        Image(bitmap = spriteBitmap.asImageBitmap(), contentDescription = name, modifier = Modifier.size(cards.iconSize.dp))
                    }
                    Text(text = name, style = AppTypography.title)
                    // Ingredients are joined with " + " using each item's toString, so their text
                    // form decides what the player reads.
                    Text(
                        text = progress.recipeItems.joinToString(" + ") { ingredient -> ingredient.toString() },
                        color = ThemeColors.muted.color,
                        style = AppTypography.body
                    )
                    // 进度条：未满足时降低透明度
                    Box(
                        modifier = Modifier.fillMaxWidth().height(cards.progressBarHeight.dp)
                            .background(ThemeColors.muted.color.copy(alpha = 0.3f), RoundedCornerShape(radius.dp))
                    ) {
                        // The fill fraction is collected / total, with total raised to 1 when
                        // below 1. For example, 2 of 5 fills 40%. With total 0, the fraction is 0,
                        // but collected >= total holds, so the bar takes the full accent colour
                        // and the button is enabled.
                        Box(
                            modifier = Modifier.fillMaxHeight()
                                .fillMaxWidth(unlockedCount.toFloat() / (if (totalCount < 1) 1 else totalCount))
                                .background(
                                    if (unlockedCount >= totalCount) ThemeColors.accent.color else ThemeColors.accent.color.copy(alpha = 0.6f),
                                    RoundedCornerShape(radius.dp)
                                )
                        )
                    }
                    // The button is enabled only when the recipe is complete. It plays
                    // "sfx/button.wav" and stretches to the card width only in "flex" button mode.
                    SoundButton(
                        onClick,
                        if (cards.buttonWidthMode == "flex") Modifier.fillMaxWidth() else Modifier,
                        unlockedCount >= totalCount,
                        "sfx/button.wav"
                    ) {
                        // The recipe's label: "Spawn" once complete, else the count.
                        f0.Calls.invoke3(ResultButtonContent(0, progress), androidx.compose.foundation.layout.a_2.a, f0.p_2.of(currentComposer), 0)
                    }
                }
            }
        }

        @JvmStatic
        fun transposeTensor(tensor: Tensor): Tensor? {
            // Guarded by CrashGuard instead of FailMonitor, and the failure goes to
            // CrashGuard.handle, so disabling one does not affect the other routines.
            if (CrashGuard.isCrashing(BattleScreen::class.java)) return null
            return try {
                // Destructuring reads the first three shape entries; further entries are ignored,
                // and fewer than three throw into the catch. The output is [channels, width,
                // height].
                val (height, width, channels) = tensor.shape
                var result = Tensor(intArrayOf(channels, width, height))
                var sourceData = tensor.data
                var targetData = result.data

                for (i in 0 until height) {
                    for (h in 0 until width) {
                        for(c in 0 until channels) {
                            // The source is read as [i][h][c] and written as [c][h][i]. For
                            // example, with height 2, width 3 and channels 4, the element i=1,
                            // h=0, c=2 moves from 0 + 12 + 2 = 14 to 0 + 2*3*2 + 1 = 13.
                            targetData[h * height + c * height * width + i] = sourceData[h * channels + i * width * channels + c]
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
        fun drawLuckRow(cardBackground: Bitmap, coinIcon: Bitmap, coins: Int, boxSpec: NineSliceConfig, config: UiBottomOverlayConfig, cfg: RunUpgradesConfig, levels: Map<String, Int?>, prices: Map<String, Int?>, rarityShares: Map<String, Double?>) {
            // A missing "luck" key gives an empty list and an empty row. If upgradesByTab is not a
            // Map, or the value is not such a list, the cast throws, and nothing here catches it.
            var upgrades = (cfg.upgradesByTab as Map<*, *>)["luck"] as List<RunUpgradeDef>? ?: emptyList()

            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(config.cardRow.spacing.dp)
            ) {
                upgrades.forEach { upgrade ->
                    val id = upgrade.id
                    val maxLevel = upgrade.maxLevel

                    // Current odds are drawn in white, and the growth is drawn in the theme
                    // accent.
                    val rarityTextColor = Color.White

                    val message = run {
                        // Tier odds are built only for "hire_chance" and only when rarityShares has
                        // entries. Every other upgrade gets a null message.
                        if (id != "hire_chance" || rarityShares.isEmpty()) return@run null
                        // A missing level counts as 0.
                        val level = levels[id] ?: 0
                        listOf(Rarity.RARE, Rarity.EPIC, Rarity.LEGENDARY)
                            .joinToString("\n") { tierKey ->
                                val current = percentShare(rarityShares, upgrade.hireChanceMultiplier.toDouble(), tierKey, 0)
                                // current uses zero extra levels, so it is the share as given.
                                // next adds one level only below maxLevel, so at max level the
                                // growth is 0. For example, with a multiplier of 2 and shares
                                // COMMON 70, RARE 20, EPIC 8, LEGENDARY 2 at ordinals 0–3, one
                                // level gives weights 70, 40, 32 and 16. RARE becomes 40/158 ≈
                                // 25.3%, shown as "+5.3%" over 20.0%.
                                val next = percentShare(rarityShares, upgrade.hireChanceMultiplier.toDouble(), tierKey, if (level < maxLevel) 1 else 0)
                                val growth = next - current
                                // "RARE" becomes "Rare": lowercased, then only the first letter
                                // raised.
                                val tierString = tierKey.name.lowercase().replaceFirstChar { it.uppercase() }
                                "${tierString}: ${formatPercent(current)} +${formatPercent(growth)}"
                            }
                    }

                    // Holds the same numbers as message under the same condition, but styled.
                    // drawUpgradeCard shows the styled text instead of the description whenever it
                    // is non-null.
                    val spannedText = if (id != "hire_chance" || rarityShares.isEmpty()) null else {
                        val level = levels[id] ?: 0
                        buildAnnotatedString {
                            listOf(Rarity.RARE, Rarity.EPIC, Rarity.LEGENDARY).forEachIndexed { idx, tierKey ->
                                val current = percentShare(rarityShares, upgrade.hireChanceMultiplier.toDouble(), tierKey, 0)
                                val next = percentShare(rarityShares, upgrade.hireChanceMultiplier.toDouble(), tierKey, if (level < maxLevel) 1 else 0)
                                val growth = next - current
                                val tierString = tierKey.name.lowercase().replaceFirstChar { it.uppercase() }

                                // 普通名称
                                append("$tierString: ")
                                // 概率：颜色
                                withStyle(SpanStyle(color = rarityTextColor)) { append(String.format("%.1f%%", current)) }
                                append(" ")
                                // 增长
                                withStyle(SpanStyle(color = ThemeColors.accent.color)) { append("+${String.format("%.1f%%", growth)}") }

                                // The list is rebuilt only to read its last index, 2, so no
                                // newline follows the last tier.
                                if (idx != listOf(Rarity.RARE, Rarity.EPIC, Rarity.LEGENDARY).lastIndex) append("\n")
                            }
                        }
                    }
                    // 没有已抽取次数时按当前等级计算
                    val currentLevel = levels[id] ?: 0
                    // A price reported by the game always wins. Only when none exists is it computed
                    // from the current level.
                    val price = prices[id] ?: RunUpgradesConfig.costForLevel(upgrade, currentLevel)

                    // The card gets three empty lambdas for its pointer, bought and refresh hooks,
                    // unlike the tower and unit rows, which pass CallbackRunner and
                    // RegisterHandlersAction objects.
                    drawUpgradeCard(
                        upgrade,
                        price,
                        currentLevel,
                        coins,
                        coinIcon,
                        {},
                        {},
                        {},
                        cardBackground,
                        boxSpec.card.centerSlice,
                        config,
                        message,
                        spannedText
                    )
                }
            }
        }

        // Nullable PositionTracker that starts as null. drawMainScreen creates its own tracker and
        // does not use this field.
        @JvmField
        var positionTracker: PositionTracker? = null

        // Starts at 0. No code in this class reads or writes it.
        @JvmField
        var timestamp: Long = 0L

        @JvmStatic
        fun drawMainScreen(
            modifier: r0.l_2,
            refreshKey: Int,
            playerName: String?,
            onHire: (() -> Any?)?,
            musicEnabled: Boolean,
            musicVolume: Float,
            onMusicVolumeChange: (Any?) -> Any?,
            soundEnabled: Boolean,
            soundVolume: Float,
            onSoundVolumeChange: (Any?) -> Any?,
            vibrationEnabled: Boolean,
            onVibrationChange: (Any?) -> Any?,
            composer: p_2,
            changed: Int
        ) {
            // Alignment values from r0.a_2 are read once and reused by the layout calls below.
            val center = r0.a_2.e
            val centerHorizontally = r0.a_2.m
            val centerVertically = r0.a_2.k
            val topStart = r0.a_2.a
            composer.W(43452468)
            val dirty = changed or (if (composer.d(refreshKey)) 32 else 16) or 0x6c00 or
                (if (composer.g(musicEnabled)) 131072 else 65536) or
                (if (composer.c(musicVolume)) 1048576 else 524288) or
                (if (composer.h(onMusicVolumeChange)) 8388608 else 4194304) or
                (if (composer.g(soundEnabled)) 67108864 else 33554432) or
                (if (composer.c(soundVolume)) 536870912 else 268435456)
            // The last three parameters do not fit into dirty and get a second mask. The sound
            // callback lands in 0xe, vibrationEnabled in 0x70 and the vibration callback in 0x380.
            val dirty1 = (if (composer.h(onSoundVolumeChange)) 4 else 2) or
                (if (composer.g(vibrationEnabled)) 32 else 16) or
                (if (composer.h(onVibrationChange)) 256 else 128)
            val usedPlayerName: String?
            val usedOnHire: (() -> Any?)?
            if ((dirty and 0x12492413) == 306783250 && (dirty1 and 0x93) == 146 && composer.D()) {
                composer.Q()
                usedPlayerName = playerName
                usedOnHire = onHire
            } else {
                // From here on, every remembered value follows one pattern. A stored value is read
                // back, a new one is built only when the read gives the empty marker, and the new
                // one is passed to d0. The reads are positional, so adding, removing or reordering
                // any of these groups changes which stored value each later read receives.
                composer.V(264264112)
                var defaultHireValue = composer.M()
                val empty = f0.l_2.a
                if (defaultHireValue === empty) {
                    defaultHireValue = SimpleAction(0)
                    composer.d0(defaultHireValue)
                }
                // defaultHire is built once and never replaced. HireAction below
                // wraps this value, not the onHire argument.
                val defaultHire = defaultHireValue as () -> Any?
                composer.u()
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventStart(264330676, refreshKey, 0, "app.effects.BattleScreen.drawMainScreen")
                }

                // Screen state
                composer.V(264276814)
                var itemsValue = composer.M()
                if (itemsValue === empty) {
                    // The item bar's list of CardItem starts empty. CategoryLoadEffect receives
                    // this state, and the item bar loop below reads it.
                    itemsValue = f0.d_2.G(emptyList<app.config.CardItem>())
                    composer.d0(itemsValue)
                }
                val itemsState = itemsValue as z0_2
                // From here on, j4.a_2.i with a numeric key replaces M() for the read. Its result
                // is compared with the same empty marker.
                var settingsVisibleValue = j4.a_2.i(264279606, composer)
                if (settingsVisibleValue === empty) {
                    // The settings dialog starts hidden. Only the three SettingsVisibilityAction
                    // objects below receive this state.
                    settingsVisibleValue = f0.d_2.G(false)
                    composer.d0(settingsVisibleValue)
                }
                val settingsVisibleState = settingsVisibleValue as z0_2
                var categoryItemsValue = j4.a_2.i(264284440, composer)
                if (categoryItemsValue === empty) {
                    categoryItemsValue = f0.d_2.G(emptyList<Any>())
                    composer.d0(categoryItemsValue)
                }
                val categoryItemsState = categoryItemsValue as z0_2
                var battleStatusValue = j4.a_2.i(264287429, composer)
                if (battleStatusValue === empty) {
                    // No status means no result overlay. Only GameStatus.WON and LOST produce one
                    // further down.
                    battleStatusValue = f0.d_2.G(null)
                    composer.d0(battleStatusValue)
                }
                val battleStatusState = battleStatusValue as z0_2
                var battleStatsValue = j4.a_2.i(264289774, composer)
                if (battleStatsValue === empty) {
                    // The result overlay reads trophiesEarned, towersStanding, damageDealt,
                    // enemiesDefeated and elapsedSeconds from this state.
                    battleStatsValue = f0.d_2.G(BattleSummaryStats())
                    composer.d0(battleStatsValue)
                }
                val battleStatsState = battleStatsValue as z0_2
                var coinsValue = j4.a_2.i(264292406, composer)
                if (coinsValue === empty) {
                    // Coins and trophies start at 0 until PlayerStatsEffect, which holds both
                    // states, changes them.
                    coinsValue = f0.d_2.G(0)
                    composer.d0(coinsValue)
                }
                val coinsState = coinsValue as z0_2
                var trophiesValue = j4.a_2.i(264294386, composer)
                if (trophiesValue === empty) {
                    trophiesValue = f0.d_2.G(0)
                    composer.d0(trophiesValue)
                }
                val trophiesState = trophiesValue as z0_2
                var hireCostValue = j4.a_2.i(264296242, composer)
                if (hireCostValue === empty) {
                    // The hire cost starts at 0. BattleLoopEffect, HireAction and the hire button
                    // content all share this one state.
                    hireCostValue = f0.d_2.G(0)
                    composer.d0(hireCostValue)
                }
                val hireCostState = hireCostValue as z0_2
                var canHireValue = j4.a_2.i(264297845, composer)
                if (canHireValue === empty) {
                    // The hire button starts enabled. canHireState is also handed to
                    // BattleLoopEffect and HireAction, which can change it.
                    canHireValue = f0.d_2.G(true)
                    composer.d0(canHireValue)
                }
                val canHireState = canHireValue as z0_2
                var itemBarColorValue = j4.a_2.i(264299994, composer)
                if (itemBarColorValue === empty) {
                    // The item bar background starts as AppColors.scrim at half opacity, stored as
                    // a t_2 so readColorLongState can read its a field.
                    val halfScrim = t_2.b(AppColors.scrim, 0.5F)
                    itemBarColorValue = f0.d_2.G(t_2(halfScrim))
                    composer.d0(itemBarColorValue)
                }
                val itemBarColorState = itemBarColorValue as z0_2
                var backgroundTintValue = j4.a_2.i(264303076, composer)
                if (backgroundTintValue === empty) {
                    val tint = AppColors.backgroundTint
                    backgroundTintValue = f0.d_2.G(t_2(tint))
                    composer.d0(backgroundTintValue)
                }
                val backgroundTintState = backgroundTintValue as z0_2
                var bottomMenuHeightValue = j4.a_2.i(264305492, composer)
                if (bottomMenuHeightValue === empty) {
                    // The bottom menu height starts at 80. It sets both the menu box height and
                    // the item bar's bottom padding, so a change from CategoryLoadEffect moves
                    // both together.
                    bottomMenuHeightValue = f0.d_2.G(80.0F)
                    composer.d0(bottomMenuHeightValue)
                }
                val bottomMenuHeightState = bottomMenuHeightValue as z0_2
                var selectedCategoryValue = j4.a_2.i(264307396, composer)
                if (selectedCategoryValue === empty) {
                    // No category is selected at first, so the category panel starts hidden. The
                    // tab actions and CategoryLoadEffect share this state.
                    selectedCategoryValue = f0.d_2.G(null)
                    composer.d0(selectedCategoryValue)
                }
                val selectedCategoryState = selectedCategoryValue as z0_2
                composer.u()
                // context is taken from composer.k(q0_2.c()) and used only for its assets from
                // here on.
                val context = composer.k(q0_2.c()) as Context

                // Game data, lists and configuration loaded from assets
                composer.V(264311116)
                var gameDataValue = composer.M()
                if (gameDataValue === empty) {
                    // GameUtils.loadRunUpgrades gets the AssetManager; gameData is the value watched at 476.
                    gameDataValue = GameUtils.loadRunUpgrades(context.assets)
                    composer.d0(gameDataValue)
                }
                val gameData = gameDataValue as app.config.RunUpgradesConfig
                var upgradeLevelsValue = j4.a_2.i(264313697, composer)
                if (upgradeLevelsValue === empty) {
                    // The levels, prices and shares containers are created once and never
                    // replaced. CategoryLoadEffect and CategoryPanelContent receive the same
                    // instances, so both work on shared containers.
                    upgradeLevelsValue = p0.t_2()
                    composer.d0(upgradeLevelsValue)
                }
                val upgradeLevels = upgradeLevelsValue as p0.t_2
                var upgradePricesValue = j4.a_2.i(264315905, composer)
                if (upgradePricesValue === empty) {
                    upgradePricesValue = p0.t_2()
                    composer.d0(upgradePricesValue)
                }
                val upgradePrices = upgradePricesValue as p0.t_2
                var raritySharesValue = j4.a_2.i(264318083, composer)
                if (raritySharesValue === empty) {
                    raritySharesValue = p0.t_2()
                    composer.d0(raritySharesValue)
                }
                val rarityShares = raritySharesValue as p0.t_2
                var anchorXValue = j4.a_2.i(264320531, composer)
                if (anchorXValue === empty) {
                    anchorXValue = f0.d_2.G(0.0F)
                    composer.d0(anchorXValue)
                }
                val anchorXState = anchorXValue as z0_2
                var anchorYValue = j4.a_2.i(264322483, composer)
                if (anchorYValue === empty) {
                    anchorYValue = f0.d_2.G(0.0F)
                    composer.d0(anchorYValue)
                }
                val anchorYState = anchorYValue as z0_2
                var effectsListValue = j4.a_2.i(264324553, composer)
                if (effectsListValue === empty) {
                    effectsListValue = f0.d_2.E()
                    composer.d0(effectsListValue)
                }
                val effectsList = effectsListValue as p0.q_2
                var rarityColorsValue = j4.a_2.i(264327667, composer)
                if (rarityColorsValue === empty) {
                    // The JSON keys are the lowercased rarity names, and a missing key reads
                    // "#9E9E9E". After "#" is dropped, each pair of hex digits is divided by 255.
                    // For example, "#FF8000" gives 1.0, about 0.502 and 0.0. A string shorter than
                    // six digits, a missing file or bad JSON throws, and the whole map then
                    // becomes empty.
                    rarityColorsValue = try {
                        context.assets.open("config/rarity_colors.json").use { stream ->
                            val json = JSONObject(stream.bufferedReader(Charsets.UTF_8).readText())
                            Rarity.entries.associateWith { rarity ->
                                val hex = json.optString(rarity.name.lowercase(Locale.ROOT), "#9E9E9E")
                                    .removePrefix("#")
                                val red = hex.substring(0, 2).toInt(16) / 255.0F
                                val green = hex.substring(2, 4).toInt(16) / 255.0F
                                t_2(h0_2.d(red, green, hex.substring(4, 6).toInt(16) / 255.0F, 0.0F, 24))
                            }
                        }
                    } catch (e: Exception) {
                        emptyMap<Rarity, t_2>()
                    }
                    composer.d0(rarityColorsValue)
                }
                val rarityColors = rarityColorsValue as Map<*, *>
                var backgroundsValue = j4.a_2.i(264350374, composer)
                if (backgroundsValue === empty) {
                    // The layout configs are loaded once each, on the first full pass. Changing an
                    // asset has no effect until this composition is recreated.
                    backgroundsValue = GameUtils.loadNineSlice(context.assets)
                    composer.d0(backgroundsValue)
                }
                val backgrounds = backgroundsValue as NineSliceConfig
                var panelConfigValue = j4.a_2.i(264352970, composer)
                if (panelConfigValue === empty) {
                    panelConfigValue = GameUtils.loadBottomOverlay(context.assets)
                    composer.d0(panelConfigValue)
                }
                val panelConfig = panelConfigValue as UiBottomOverlayConfig
                var bottomMenuValue = j4.a_2.i(264355558, composer)
                if (bottomMenuValue === empty) {
                    bottomMenuValue = GameUtils.loadBottomBar(context.assets)
                    composer.d0(bottomMenuValue)
                }
                val bottomMenu = bottomMenuValue as app.ui2.UiBottomBarConfig
                var resultConfigValue = j4.a_2.i(264358121, composer)
                if (resultConfigValue === empty) {
                    resultConfigValue = GameUtils.loadWinLosePanel(context.assets)
                    composer.d0(resultConfigValue)
                }
                val resultConfig = resultConfigValue as app.ui2.UiWinLosePanelConfig
                var navBarValue = j4.a_2.i(264360808, composer)
                if (navBarValue === empty) {
                    navBarValue = GameUtils.loadCurrencyField(context.assets)
                    composer.d0(navBarValue)
                }
                val navBar = navBarValue as app.ui2.CurrencyFieldConfig
                var counterConfigValue = j4.a_2.i(264363398, composer)
                if (counterConfigValue === empty) {
                    counterConfigValue = GameUtils.loadTrophyField(context.assets)
                    composer.d0(counterConfigValue)
                }
                val counterConfig = counterConfigValue as app.ui2.TrophyFieldConfig
                var itemBarValue = j4.a_2.i(264366058, composer)
                if (itemBarValue === empty) {
                    itemBarValue = AppUtils.loadContainerConfig(context.assets)
                    composer.d0(itemBarValue)
                }
                val itemBar = itemBarValue as app.ui2.ExoticContainerConfig
                composer.u()

                // Bitmaps; a missing or unreadable asset gives null
                composer.V(264368729)
                var buttonBackgroundValue = composer.M()
                if (buttonBackgroundValue === empty) {
                    buttonBackgroundValue = try {
                        // Each bitmap load here yields null on any exception, and decodeStream's
                        // own null passes through the same way. Every later use checks for null or
                        // falls back to a colour or vector.
                        context.assets.open(backgrounds.button.asset).use { BitmapFactory.decodeStream(it) }
                    } catch (e: Exception) {
                        null
                    }
                    composer.d0(buttonBackgroundValue)
                }
                val buttonBackgroundImage = buttonBackgroundValue as Bitmap?
                var victoryValue = j4.a_2.i(264377841, composer)
                if (victoryValue === empty) {
                    victoryValue = try {
                        // The victory and defeat images use fixed asset paths, unlike the others,
                        // which come from configs.
                        context.assets.open("ui/victory.png").use { BitmapFactory.decodeStream(it) }
                    } catch (e: Exception) {
                        null
                    }
                    composer.d0(victoryValue)
                }
                val victoryImage = victoryValue as Bitmap?
                var defeatValue = j4.a_2.i(264385680, composer)
                if (defeatValue === empty) {
                    defeatValue = try {
                        context.assets.open("ui/defeat.png").use { BitmapFactory.decodeStream(it) }
                    } catch (e: Exception) {
                        null
                    }
                    composer.d0(defeatValue)
                }
                val defeatImage = defeatValue as Bitmap?
                var cardBackgroundValue = j4.a_2.i(264393623, composer)
                if (cardBackgroundValue === empty) {
                    cardBackgroundValue = try {
                        context.assets.open(backgrounds.card.asset).use { BitmapFactory.decodeStream(it) }
                    } catch (e: Exception) {
                        null
                    }
                    composer.d0(cardBackgroundValue)
                }
                val cardBackgroundImage = cardBackgroundValue as Bitmap?
                var listBackgroundValue = j4.a_2.i(264402809, composer)
                if (listBackgroundValue === empty) {
                    listBackgroundValue = try {
                        context.assets.open(backgrounds.list.asset).use { BitmapFactory.decodeStream(it) }
                    } catch (e: Exception) {
                        null
                    }
                    composer.d0(listBackgroundValue)
                }
                val listBackgroundImage = listBackgroundValue as Bitmap?
                composer.u()
                composer.V(264412023)
                var dialogBackgroundValue = composer.M()
                if (dialogBackgroundValue === empty) {
                    dialogBackgroundValue = try {
                        context.assets.open(backgrounds.popup.asset).use { BitmapFactory.decodeStream(it) }
                    } catch (e: Exception) {
                        null
                    }
                    composer.d0(dialogBackgroundValue)
                }
                val dialogBackgroundImage = dialogBackgroundValue as Bitmap?
                composer.u()
                composer.V(264421099)
                var closeValue = composer.M()
                if (closeValue === empty) {
                    closeValue = try {
                        // The close icon comes from the bottom overlay config's close button row.
                        // When it is null, the dialog's close button uses a vector instead.
                        context.assets.open(panelConfig.closeButtonRow.closeButton.asset).use { BitmapFactory.decodeStream(it) }
                    } catch (e: Exception) {
                        null
                    }
                    composer.d0(closeValue)
                }
                val closeImage = closeValue as Bitmap?
                var coinValue = j4.a_2.i(264431662, composer)
                if (coinValue === empty) {
                    coinValue = try {
                        context.assets.open("ui/coin.png").use { BitmapFactory.decodeStream(it) }
                    } catch (e: Exception) {
                        null
                    }
                    composer.d0(coinValue)
                }
                val coinIcon = coinValue as Bitmap?
                composer.u()
                // Unlike the fixed-path images, the hire button image reloads when the check on
                // its path is true. A null path gives a null image without opening anything.
                val hireButtonPath = bottomMenu.hireButton.iconPath
                composer.V(264439659)
                val hireButtonPathChanged = composer.f(hireButtonPath)
                var hireButtonValue = composer.M()
                // Reloads when composer.f reports a different path. bottomMenu itself is cached,
                // though, so the path can only change if its iconPath is mutable.
                if (hireButtonPathChanged || hireButtonValue === empty) {
                    val path = bottomMenu.hireButton.iconPath
                    hireButtonValue = if (path != null) {
                        try {
                            context.assets.open(path).use { BitmapFactory.decodeStream(it) }
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    composer.d0(hireButtonValue)
                }
                val hireButtonImage = hireButtonValue as Bitmap?
                var settingsValue = j4.a_2.i(264451346, composer)
                if (settingsValue === empty) {
                    settingsValue = try {
                        context.assets.open("ui/settings.png").use { BitmapFactory.decodeStream(it) }
                    } catch (e: Exception) {
                        null
                    }
                    composer.d0(settingsValue)
                }
                val settingsIcon = settingsValue as Bitmap?
                composer.u()
                composer.V(264459413)
                // The icon map is rebuilt when composer.f reports a different iconPaths map. Each
                // entry loads on its own, so one bad path only makes that key's icon null.
                val iconPathsChanged = composer.f(bottomMenu.tabButton.iconPaths)
                var tabIconsValue = composer.M()
                if (iconPathsChanged || tabIconsValue === empty) {
                    tabIconsValue = bottomMenu.tabButton.iconPaths.mapValues { (_, path) ->
                        try {
                            // The cast sits inside the try, so a non-String path throws
                            // ClassCastException, is caught, and leaves null for that key.
                            context.assets.open(path as String).use { BitmapFactory.decodeStream(it) }
                        } catch (e: Exception) {
                            null
                        }
                    }
                    composer.d0(tabIconsValue)
                }
                @Suppress("UNCHECKED_CAST")
                val tabIcons = tabIconsValue as Map<String, Bitmap?>
                composer.u()

                // Effects
                composer.V(264473278)
                // BattleLoopEffect is rebuilt when rarityColors changes. It receives the status,
                // stats, hire cost, can-hire and effects states, so it can write all of them.
                val rarityColorsChanged = composer.h(rarityColors)
                var battleLoopValue = composer.M()
                if (rarityColorsChanged || battleLoopValue === empty) {
                    battleLoopValue = BattleLoopEffect(
                        battleStatusState, battleStatsState, hireCostState, canHireState, effectsList,
                        rarityColors
                    )
                    composer.d0(battleLoopValue)
                }
                val battleLoop = battleLoopValue as (Any?, Any?) -> Any?
                composer.u()
                // The battle loop is started with Unit as its key, which does not change between
                // passes.
                f0.d_2.d(composer, Unit, battleLoop)
                // Reading the selected category here makes it part of the key passed to the
                // category load effect below.
                val selectedCategory = selectedCategoryState.getValue() as ShopCategory?
                composer.V(264504360)
                val gameDataChanged = composer.h(gameData)
                var categoryLoadValue = composer.M()
                // The effect object is rebuilt only when gameData changes. gameData is cached
                // once, so after the first pass this object stays the same.
                if (gameDataChanged || categoryLoadValue === empty) {
                    categoryLoadValue = CategoryLoadEffect(
                        gameData, itemsState, categoryItemsState, itemBarColorState, backgroundTintState,
                        bottomMenuHeightState, rarityShares, selectedCategoryState, upgradeLevels, upgradePrices
                    )
                    composer.d0(categoryLoadValue)
                }
                val categoryLoad = categoryLoadValue as (Any?, Any?) -> Any?
                composer.u()
                // Keyed on Unit and the selected category, so picking another tab runs
                // CategoryLoadEffect again with the new selection.
                f0.d_2.e(Unit, selectedCategory, categoryLoad, composer)
                composer.V(264541860)
                val refreshKeyChanged = (dirty and 0x70) == 32
                var playerStatsValue = composer.M()
                if (refreshKeyChanged || playerStatsValue === empty) {
                    // PlayerStatsEffect holds refreshKey, so a new key gives a new object as well
                    // as a new run key below. Callers pass a different refreshKey to reload coins
                    // and trophies.
                    playerStatsValue = PlayerStatsEffect(refreshKey, coinsState, trophiesState)
                    composer.d0(playerStatsValue)
                }
                val playerStatsEffect = playerStatsValue as (Any?, Any?) -> Any?
                composer.u()
                f0.d_2.d(composer, refreshKey, playerStatsEffect)

                // Navigation bar and trophy counter contents
                val navOffsetX = navBar.absoluteX
                val navVerticalMargin = navBar.offsetY
                val navOffsetY = navBar.absoluteY
                val navHorizontalMargin = navBar.offsetX
                val navPosition = navBar.position
                val hasCustomOffset = navOffsetX != null && navOffsetY != null
                // "bottomLeft", "bottomRight" and any other value starting with "bottom" count as
                // bottom placement. The last of these is centred.
                val navAtBottom = navPosition.startsWith("bottom")
                // Color.parseColor throws IllegalArgumentException for an unknown colour string,
                // and nothing here catches it. textColor must therefore be a form it
                // accepts, such as "#RRGGBB".
                val navBarColor = h0_2.b(android.graphics.Color.parseColor(navBar.textColor))
                // Built on every full pass; NavBarContent reads coinsState so the coin count
                // follows the state.
                val navBarContent = n0.f_2.b(
                    -1095375404, NavBarContent(navBar, coinIcon, navBarColor, coinsState), composer
                )
                val counterColor = h0_2.b(android.graphics.Color.parseColor(counterConfig.textColor))
                val counterContent = n0.f_2.b(
                    546287957, CounterContent(counterConfig, counterColor, trophiesState), composer
                )

                // Root box
                val rootModifier = c_2.c(modifier)
                val rootPolicy = s.l_2.e(topStart, false)
                val rootHash = f0.d_2.z(composer)
                val rootLocals = composer.z()
                val rootMaterialized = r0.m_2.b(composer, rootModifier)
                val rootFactory = p1.e_2.a()
                composer.X()
                if (composer.C()) {
                    composer.l(rootFactory)
                } else {
                    composer.g0()
                }
                f0.d_2.M(composer, rootPolicy, p1.e_2.c())
                f0.d_2.M(composer, rootLocals, p1.e_2.e())
                val rootSetHash = p1.e_2.b()
                if (composer.C() || composer.M() != rootHash) {
                    j4.a_2.q(rootHash, composer, rootHash, rootSetHash)
                }
                f0.d_2.M(composer, rootMaterialized, p1.e_2.d())
                val baseModifier = r0.i_2.a

                // Main column
                val columnModifier = c_2.c(baseModifier)
                val columnPolicy = s.p_2.a(s.h_2.b, r0.a_2.l, composer, 0)
                val columnHash = f0.d_2.z(composer)
                val columnLocals = composer.z()
                val columnMaterialized = r0.m_2.b(composer, columnModifier)
                val columnFactory = p1.e_2.a()
                composer.X()
                if (composer.C()) {
                    composer.l(columnFactory)
                } else {
                    composer.g0()
                }
                f0.d_2.M(composer, columnPolicy, p1.e_2.c())
                f0.d_2.M(composer, columnLocals, p1.e_2.e())
                val columnSetHash = p1.e_2.b()
                if (composer.C() || composer.M() != columnHash) {
                    j4.a_2.q(columnHash, composer, columnHash, columnSetHash)
                }
                f0.d_2.M(composer, columnMaterialized, p1.e_2.d())
                composer.V(701626430)
                // A spacer keeps the content below a top nav bar only when the bar is neither at
                // the bottom nor custom-placed. Its height is offsetY + height + 8, with height 0
                // or less replaced by 40, and is floored at 0. For example, offsetY 12 and height
                // 0 give 60, while offsetY −100 and height 50 give −42, so 0.
                if (!navAtBottom && !hasCustomOffset) {
                    val navHeight = navBar.height
                    b7.a_2.d(
                        composer,
                        c_2.f(
                            baseModifier,
                            (navVerticalMargin + (if (navHeight <= 0) 40 else navHeight) + 8).coerceAtLeast(0).toFloat()
                        )
                    )
                }
                composer.u()

                // Content box
                val contentModifier = c_2.c(baseModifier)
                val contentPolicy = s.l_2.e(topStart, false)
                val contentHash = f0.d_2.z(composer)
                val contentLocals = composer.z()
                val contentMaterialized = r0.m_2.b(composer, contentModifier)
                val contentFactory = p1.e_2.a()
                composer.X()
                if (composer.C()) {
                    composer.l(contentFactory)
                } else {
                    composer.g0()
                }
                f0.d_2.M(composer, contentPolicy, p1.e_2.c())
                f0.d_2.M(composer, contentLocals, p1.e_2.e())
                val contentSetHash = p1.e_2.b()
                if (composer.C() || composer.M() != contentHash) {
                    j4.a_2.q(contentHash, composer, contentHash, contentSetHash)
                }
                f0.d_2.M(composer, contentMaterialized, p1.e_2.d())

                // Item bar above the bottom menu
                val topEndAlignment = r0.a_2.i
                val boxScope = androidx.compose.foundation.layout.a_2.a
                val itemBarAligned = boxScope.a(baseModifier, topEndAlignment)
                // The item bar floats above the bottom menu. For example, a menu height of 80 and
                // paddingBottom 12 put its bottom edge 92 up.
                val itemBarBottom = (bottomMenuHeightState.getValue() as Number).toFloat() + itemBar.paddingBottom
                val itemBarSized = c_2.k(
                    b_2.g(itemBarAligned, 0.0F, 0.0F, itemBar.paddingEnd.toFloat(), itemBarBottom, 3),
                    itemBar.width.toFloat(), itemBar.height.toFloat()
                )
                val itemBarModifier = b_2.c(
                    c4.e_2.A(
                        androidx.compose.foundation.a_2.a(
                            itemBarSized, readColorLongState(itemBarColorState), v.e_2.a(itemBar.cornerRadius.toFloat())
                        ),
                        c4.e_2.v(composer)
                    ),
                    itemBar.padding.toFloat()
                )
                val itemBarArrangement = s.h_2.i(itemBar.spacing.toFloat())
                val itemBarPolicy = s.p_2.a(itemBarArrangement, centerHorizontally, composer, 54)
                val itemBarHash = f0.d_2.z(composer)
                val itemBarLocals = composer.z()
                val itemBarMaterialized = r0.m_2.b(composer, itemBarModifier)
                val itemBarFactory = p1.e_2.a()
                composer.X()
                if (composer.C()) {
                    composer.l(itemBarFactory)
                } else {
                    composer.g0()
                }
                f0.d_2.M(composer, itemBarPolicy, p1.e_2.c())
                f0.d_2.M(composer, itemBarLocals, p1.e_2.e())
                val itemBarSetHash = p1.e_2.b()
                if (composer.C() || composer.M() != itemBarHash) {
                    j4.a_2.q(itemBarHash, composer, itemBarHash, itemBarSetHash)
                }
                f0.d_2.M(composer, itemBarMaterialized, p1.e_2.d())
                composer.V(-333984971)
                // One cell per CardItem in itemsState. Each cell caches its icon and click action
                // under its own group, keyed on the icon path and on the item.
                for (entry in readListState(itemsState)) {
                    val item = entry as app.config.CardItem
                    val iconPath = item.iconPath
                    composer.V(-333984656)
                    val iconPathChanged = composer.f(iconPath)
                    var itemIconValue = composer.M()
                    if (iconPathChanged || itemIconValue === empty) {
                        // loadSquareBitmap crops to a square and returns null on failure.
                        // ImageContent then receives that null.
                        itemIconValue = loadSquareBitmap(context.assets, item.iconPath)
                        composer.d0(itemIconValue)
                    }
                    val itemIcon = itemIconValue as Bitmap?
                    composer.u()
                    val itemModifier = c_2.j(baseModifier, itemBar.iconSize.toFloat())
                    composer.V(-333974374)
                    val itemChanged = composer.h(item)
                    var itemClickValue = composer.M()
                    if (itemChanged || itemClickValue === empty) {
                        // ItemClickAction carries the item and the code 11. It is rebuilt when
                        // composer.h reports a different item.
                        itemClickValue = ItemClickAction(11, item)
                        composer.d0(itemClickValue)
                    }
                    val onItemClick = itemClickValue as () -> Any?
                    composer.u()
                    val itemClickable = m6.x_2.Q(6, composer, itemModifier, onItemClick)
                    val itemPolicy = s.l_2.e(topStart, false)
                    val itemHash = f0.d_2.z(composer)
                    val itemLocals = composer.z()
                    val itemMaterialized = r0.m_2.b(composer, itemClickable)
                    val itemFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(itemFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, itemPolicy, p1.e_2.c())
                    f0.d_2.M(composer, itemLocals, p1.e_2.e())
                    val itemSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != itemHash) {
                        j4.a_2.q(itemHash, composer, itemHash, itemSetHash)
                    }
                    f0.d_2.M(composer, itemMaterialized, p1.e_2.d())
                    c0.w_2.a(
                        c_2.c(baseModifier), null, c0.w_2.b(AppColors.primary, composer), null,
                        n0.f_2.b(1766380787, ImageContent(itemIcon, item, itemBar, 0), composer), composer, 196614
                    )
                    composer.t()
                }
                composer.u()
                composer.t()

                // Bottom menu
                val bottomBoxModifier = c_2.f(
                    c_2.e(boxScope.a(baseModifier, r0.a_2.h)),
                    (bottomMenuHeightState.getValue() as Number).toFloat()
                )
                val bottomBoxPolicy = s.l_2.e(topStart, false)
                val bottomBoxHash = f0.d_2.z(composer)
                val bottomBoxLocals = composer.z()
                val bottomBoxMaterialized = r0.m_2.b(composer, bottomBoxModifier)
                val bottomBoxFactory = p1.e_2.a()
                composer.X()
                if (composer.C()) {
                    composer.l(bottomBoxFactory)
                } else {
                    composer.g0()
                }
                f0.d_2.M(composer, bottomBoxPolicy, p1.e_2.c())
                f0.d_2.M(composer, bottomBoxLocals, p1.e_2.e())
                val bottomBoxSetHash = p1.e_2.b()
                if (composer.C() || composer.M() != bottomBoxHash) {
                    j4.a_2.q(bottomBoxHash, composer, bottomBoxHash, bottomBoxSetHash)
                }
                f0.d_2.M(composer, bottomBoxMaterialized, p1.e_2.d())
                // The button background doubles as the bottom menu's backdrop, drawn with
                // backgroundTintState and the button background's slice size.
                drawBitmapImage(
                    buttonBackgroundImage, c_2.c(baseModifier), readColorLongAlt(backgroundTintState),
                    backgrounds.button.centerSlice, composer, 3120, 0
                )
                // The horizontal padding applies only to the left and right of the menu row.
                val menuRowModifier = b_2.e(c_2.c(baseModifier), bottomMenu.paddingHorizontal.toFloat(), 0.0F, 2)
                val menuVerticalAlignment = r0.a_2.j
                val menuRowPolicy = a0.a(s.h_2.d, menuVerticalAlignment, composer, 54)
                val menuRowHash = f0.d_2.z(composer)
                val menuRowLocals = composer.z()
                val menuRowMaterialized = r0.m_2.b(composer, menuRowModifier)
                val menuRowFactory = p1.e_2.a()
                composer.X()
                if (composer.C()) {
                    composer.l(menuRowFactory)
                } else {
                    composer.g0()
                }
                f0.d_2.M(composer, menuRowPolicy, p1.e_2.c())
                f0.d_2.M(composer, menuRowLocals, p1.e_2.e())
                val menuRowSetHash = p1.e_2.b()
                if (composer.C() || composer.M() != menuRowHash) {
                    j4.a_2.q(menuRowHash, composer, menuRowHash, menuRowSetHash)
                }
                f0.d_2.M(composer, menuRowMaterialized, p1.e_2.d())

                // Left tabs
                val leftTabsPolicy = a0.a(s.h_2.h(bottomMenu.spacing.toFloat()), menuVerticalAlignment, composer, 48)
                val leftTabsHash = f0.d_2.z(composer)
                val leftTabsLocals = composer.z()
                val leftTabsMaterialized = r0.m_2.b(composer, baseModifier)
                val leftTabsFactory = p1.e_2.a()
                composer.X()
                if (composer.C()) {
                    composer.l(leftTabsFactory)
                } else {
                    composer.g0()
                }
                f0.d_2.M(composer, leftTabsPolicy, p1.e_2.c())
                f0.d_2.M(composer, leftTabsLocals, p1.e_2.e())
                val leftTabsSetHash = p1.e_2.b()
                if (composer.C() || composer.M() != leftTabsHash) {
                    j4.a_2.q(leftTabsHash, composer, leftTabsHash, leftTabsSetHash)
                }
                f0.d_2.M(composer, leftTabsMaterialized, p1.e_2.d())
                composer.V(1727422936)
                // The left side always holds Units and Towers, and the right side Luck and Exotic
                // (below). The hire button sits between the two groups in the same row.
                for ((category, label) in listOf(ShopCategory.Units to "Units", ShopCategory.Towers to "Towers")) {
                    // A category without a matching key in tabIcons gets a null icon, which
                    // TabButtonContent receives as is.
                    val tabIcon = tabIcons[modeName(category)]
                    val tabPadded = b_2.b(baseModifier, bottomMenu.tabButton.offsetY.toFloat())
                    val tabModifier = c_2.j(tabPadded, bottomMenu.tabButton.size.toFloat())
                    composer.V(441469257)
                    val categoryChanged = composer.f(category)
                    var selectValue = composer.M()
                    if (categoryChanged || selectValue === empty) {
                        // The left tabs build SelectCategoryAction with 0 and the right tabs with
                        // 1. Each is rebuilt only when composer.f reports a different category.
                        selectValue = SelectCategoryAction(category, selectedCategoryState, 0)
                        composer.d0(selectValue)
                    }
                    val onSelect = selectValue as () -> Any?
                    composer.u()
                    a.a_2.e(
                        onSelect, tabModifier, true, "sfx/etfx_pop_balloon.wav", 0.0F, 0.0F,
                        n0.f_2.b(-663565669, TabButtonContent(tabIcon, label, bottomMenu, 0), composer),
                        composer, 1576320, 48
                    )
                }
                composer.u()
                composer.t()

                // Hire button
                val hireButtonHeight = bottomMenu.hireButton.height.toFloat()
                // The hire button is the only bottom menu button given a non-zero value in this
                // argument position.
                val hireButtonElevation = 2f
                val hireButtonPadded = b_2.b(baseModifier, bottomMenu.hireButton.offsetY.toFloat())
                val fixedWidth = bottomMenu.hireButton.width
                // A configured width is used as is. Without one, minWidth is passed to c_2.m
                // instead.
                val hireButtonWidth = if (fixedWidth != null) {
                    c_2.l(fixedWidth.toFloat())
                } else {
                    c_2.m(baseModifier, bottomMenu.hireButton.minWidth.toFloat(), 0.0F, 2)
                }
                // Padding comes first, then width, then the fixed hire button height.
                val hireButtonSized = c_2.f(hireButtonPadded.d(hireButtonWidth), hireButtonHeight)
                composer.V(-1636348576)
                // PositionTracker is created once and writes into anchorXState and anchorYState.
                // AppHelpers.showHireTrails at 1810 reads those two states together with effectsList.
                var positionTrackerValue = composer.M()
                if (positionTrackerValue === empty) {
                    positionTrackerValue = PositionTracker(anchorXState, anchorYState, 1)
                    composer.d0(positionTrackerValue)
                }
                val onPositioned = positionTrackerValue as (Any?) -> Any?
                composer.u()
                val hireButtonModifier = androidx.compose.ui.layout.a_2.c(hireButtonSized, onPositioned)
                // canHireState is read here and passed to the button, so a write from
                // BattleLoopEffect or HireAction shows up on the next pass.
                val canHire = readBooleanState(canHireState)
                composer.V(-1636379131)
                var hireActionValue = composer.M()
                if (hireActionValue === empty) {
                    // HireAction is created once and wraps defaultHire,
                    // hireCostState and canHireState. Changing the cost or the enabled
                    // flag needs no rebuild, because it holds the states themselves.
                    hireActionValue = HireAction(defaultHire, hireCostState, canHireState, 1)
                    composer.d0(hireActionValue)
                }
                val onHireClick = hireActionValue as () -> Any?
                composer.u()
                // The button's enabled flag comes from canHireState each pass, while the content
                // shows the hire icon, the coin icon and the cost from hireCostState.
                a.a_2.e(
                    onHireClick, hireButtonModifier, canHire, "sfx/button.wav", 0.0F, hireButtonElevation,
                    n0.f_2.b(-309402148, ImageContent(hireButtonImage, coinIcon, hireCostState, 1), composer),
                    composer, 1772544, 16
                )

                // Right tabs
                val rightTabsPolicy = a0.a(s.h_2.h(bottomMenu.spacing.toFloat()), r0.a_2.j, composer, 48)
                val rightTabsHash = f0.d_2.z(composer)
                val rightTabsLocals = composer.z()
                val rightTabsMaterialized = r0.m_2.b(composer, baseModifier)
                val rightTabsFactory = p1.e_2.a()
                composer.X()
                if (composer.C()) {
                    composer.l(rightTabsFactory)
                } else {
                    composer.g0()
                }
                f0.d_2.M(composer, rightTabsPolicy, p1.e_2.c())
                f0.d_2.M(composer, rightTabsLocals, p1.e_2.e())
                val rightTabsSetHash = p1.e_2.b()
                if (composer.C() || composer.M() != rightTabsHash) {
                    j4.a_2.q(rightTabsHash, composer, rightTabsHash, rightTabsSetHash)
                }
                f0.d_2.M(composer, rightTabsMaterialized, p1.e_2.d())
                composer.V(1727604024)
                // The right tab group, built like the left one, follows the hire button in the
                // menu row.
                for ((category, label) in listOf(ShopCategory.Luck to "Luck", ShopCategory.Exotic to "Exotic")) {
                    val tabIcon = tabIcons[modeName(category)]
                    val tabPadded = b_2.b(baseModifier, bottomMenu.tabButton.offsetY.toFloat())
                    val tabModifier = c_2.j(tabPadded, bottomMenu.tabButton.size.toFloat())
                    composer.V(441650345)
                    val categoryChanged = composer.f(category)
                    var selectValue = composer.M()
                    if (categoryChanged || selectValue === empty) {
                        selectValue = SelectCategoryAction(category, selectedCategoryState, 1)
                        composer.d0(selectValue)
                    }
                    val onSelect = selectValue as () -> Any?
                    composer.u()
                    a.a_2.e(
                        onSelect, tabModifier, true, "sfx/etfx_pop_balloon.wav", 0.0F, 0.0F,
                        n0.f_2.b(-1353694894, TabButtonContent(tabIcon, label, bottomMenu, 1), composer),
                        composer, 1576320, 48
                    )
                }
                composer.u()
                composer.t()
                composer.t()
                composer.t()
                composer.t()
                composer.t()

                // Category panel
                val panelVisible = (selectedCategoryState.getValue() as ShopCategory?) != null
                composer.V(1399058072)
                var slideOffsetValue = composer.M()
                if (slideOffsetValue === empty) {
                    // SlideOffset(8) is created once and passed to n.s_2.b for the panel's entry;
                    // the exit uses n.s_2.a().
                    slideOffsetValue = SlideOffset(8)
                    composer.d0(slideOffsetValue)
                }
                val slideOffset = slideOffsetValue as (Any?) -> Any?
                composer.u()
                val panelEnter = n.s_2.b(slideOffset)
                val panelExit = n.s_2.a()
                val bottomCenter = r0.a_2.h
                val panelModifier = boxScope.a(baseModifier, bottomCenter)
                // Built fresh on every full pass, with the shared states, bitmaps and configs. The
                // panel therefore reads the same level, price and share containers as
                // CategoryLoadEffect.
                val panelContent = CategoryPanelContent(
                    panelConfig, buttonBackgroundImage, backgrounds, listBackgroundImage, selectedCategoryState,
                    closeImage, cardBackgroundImage, coinIcon, gameData, upgradeLevels, upgradePrices, rarityShares, coinsState,
                    categoryItemsState
                )
                androidx.compose.animation.a_2.b(
                    panelVisible, panelModifier, panelEnter, panelExit, null,
                    n0.f_2.b(1333371775, panelContent, composer), composer, 200064
                )

                // Battle result overlay
                val status = readItemState(battleStatusState)
                composer.V(1399336877)
                if (status != null) {
                    composer.V(1399337766)
                    // Only WON or LOST produces the overlay. Any other non-null status leaves this
                    // branch empty.
                    if (status == GameStatus.WON || status == GameStatus.LOST) {
                        composer.V(702288731)
                        val statusChanged = composer.f(status)
                        var statusEffectValue = composer.M()
                        if (statusChanged || statusEffectValue === empty) {
                            // StatusChangedEffect is rebuilt, and run with the status as key,
                            // whenever the status changes. A switch from WON to LOST therefore
                            // runs it again.
                            statusEffectValue = StatusChangedEffect(status)
                            composer.d0(statusEffectValue)
                        }
                        val statusEffect = statusEffectValue as (Any?, Any?) -> Any?
                        composer.u()
                        f0.d_2.d(composer, status, statusEffect)
                        val scrimFilled = c_2.c(r0.m_2.c(baseModifier, 100.0F))
                        val scrimColor = AppColors.scrim
                        // A full-size scrim at 70% opacity lies under the result panel.
                        val scrimModifier = androidx.compose.foundation.a_2.b(scrimFilled, t_2.b(scrimColor, 0.7F))
                        val scrimPolicy = s.l_2.e(center, false)
                        val scrimHash = f0.d_2.z(composer)
                        val scrimLocals = composer.z()
                        val scrimMaterialized = r0.m_2.b(composer, scrimModifier)
                        val scrimFactory = p1.e_2.a()
                        composer.X()
                        if (composer.C()) {
                            composer.l(scrimFactory)
                        } else {
                            composer.g0()
                        }
                        f0.d_2.M(composer, scrimPolicy, p1.e_2.c())
                        f0.d_2.M(composer, scrimLocals, p1.e_2.e())
                        val scrimSetHash = p1.e_2.b()
                        if (composer.C() || composer.M() != scrimHash) {
                            j4.a_2.q(scrimHash, composer, scrimHash, scrimSetHash)
                        }
                        f0.d_2.M(composer, scrimMaterialized, p1.e_2.d())
                        val panelLayout = resultConfig.panel
                        val contentLayout = resultConfig.content
                        val bannerLayout = resultConfig.victoryImage
                        val statsLayout = resultConfig.stats
                        val buttonLayout = resultConfig.button
                        val resultWrapped = c_2.o(baseModifier, 3)
                        val resultColumnModifier = androidx.compose.ui.graphics.a_2.b(
                            b_2.c(c_2.m(resultWrapped, 0.0F, panelLayout.widthMax.toFloat(), 1), panelLayout.padding.toFloat()),
                            0.0F, 0.0F, 0.0F, 0.0F, null, false, 126975
                        )
                        val resultColumnPolicy = s.p_2.a(s.h_2.b, centerHorizontally, composer, 48)
                        val resultColumnHash = f0.d_2.z(composer)
                        val resultColumnLocals = composer.z()
                        val resultColumnMaterialized = r0.m_2.b(composer, resultColumnModifier)
                        val resultColumnFactory = p1.e_2.a()
                        composer.X()
                        if (composer.C()) {
                            composer.l(resultColumnFactory)
                        } else {
                            composer.g0()
                        }
                        f0.d_2.M(composer, resultColumnPolicy, p1.e_2.c())
                        f0.d_2.M(composer, resultColumnLocals, p1.e_2.e())
                        val resultColumnSetHash = p1.e_2.b()
                        if (composer.C() || composer.M() != resultColumnHash) {
                            j4.a_2.q(resultColumnHash, composer, resultColumnHash, resultColumnSetHash)
                        }
                        f0.d_2.M(composer, resultColumnMaterialized, p1.e_2.d())
                        val resultPanelModifier = androidx.compose.ui.graphics.a_2.b(
                            c_2.o(baseModifier, 3), 0.0F, 0.0F, 0.0F, 0.0F, null, false, 126975
                        )
                        val resultPanelPolicy = s.l_2.e(topStart, false)
                        val resultPanelHash = f0.d_2.z(composer)
                        val resultPanelLocals = composer.z()
                        val resultPanelMaterialized = r0.m_2.b(composer, resultPanelModifier)
                        val resultPanelFactory = p1.e_2.a()
                        composer.X()
                        if (composer.C()) {
                            composer.l(resultPanelFactory)
                        } else {
                            composer.g0()
                        }
                        f0.d_2.M(composer, resultPanelPolicy, p1.e_2.c())
                        f0.d_2.M(composer, resultPanelLocals, p1.e_2.e())
                        val resultPanelSetHash = p1.e_2.b()
                        if (composer.C() || composer.M() != resultPanelHash) {
                            j4.a_2.q(resultPanelHash, composer, resultPanelHash, resultPanelSetHash)
                        }
                        f0.d_2.M(composer, resultPanelMaterialized, p1.e_2.d())
                        drawBitmapImage(
                            dialogBackgroundImage, boxScope.b(), 0L, backgrounds.popup.centerSlice, composer, 3072, 4
                        )
                        composer.V(-1635866360)
                        // The victory banner appears only on a win, and only if ui/victory.png
                        // loaded. Otherwise the panel simply has no banner.
                        if (status == GameStatus.WON && victoryImage != null) {
                            val victoryBitmap = y0.g(victoryImage)
                            val topCenter = r0.a_2.b
                            val bannerAligned = boxScope.a(baseModifier, topCenter)
                            val bannerPadded = b_2.b(bannerAligned, bannerLayout.offsetY.toFloat())
                            b7.a_2.c(
                                victoryBitmap, null,
                                r0.m_2.c(
                                    androidx.compose.ui.graphics.a_2.b(
                                        c_2.k(bannerPadded, bannerLayout.width.toFloat(), bannerLayout.height.toFloat()),
                                        0.0F, 0.0F, 0.0F, 0.0F, null, false, 126975
                                    ),
                                    1.0F
                                ),
                                composer, 24624
                            )
                        }
                        composer.u()
                        composer.V(-1635840025)
                        // The defeat banner uses the same bannerLayout size and offset as the
                        // victory banner.
                        if (status == GameStatus.LOST && defeatImage != null) {
                            b7.a_2.c(
                                y0.g(defeatImage), null,
                                r0.m_2.c(
                                    androidx.compose.ui.graphics.a_2.b(
                                        c_2.k(
                                            b_2.b(boxScope.a(baseModifier, r0.a_2.b), bannerLayout.offsetY.toFloat()),
                                            bannerLayout.width.toFloat(), bannerLayout.height.toFloat()
                                        ),
                                        0.0F, 0.0F, 0.0F, 0.0F, null, false, 126975
                                    ),
                                    1.0F
                                ),
                                composer, 24624
                            )
                        }
                        composer.u()
                        val resultContentWidth = c_2.e(baseModifier)
                        composer.V(-1635809338)
                        val panelHeight = panelLayout.heightMax
                        // heightMax is optional. Without it, the content column gets no height
                        // modifier.
                        val resultContentHeight = if (panelHeight != null) {
                            c4.e_2.A(c_2.g(baseModifier, panelHeight.toFloat()), c4.e_2.v(composer))
                        } else {
                            baseModifier
                        }
                        composer.u()
                        val resultContentModifier = b_2.c(
                            resultContentWidth.d(resultContentHeight), contentLayout.padding.toFloat()
                        )
                        val resultContentPolicy = s.p_2.a(
                            s.h_2.h(contentLayout.spacing.toFloat()), centerHorizontally, composer, 54
                        )
                        val resultContentHash = f0.d_2.z(composer)
                        val resultContentLocals = composer.z()
                        val resultContentMaterialized = r0.m_2.b(composer, resultContentModifier)
                        val resultContentFactory = p1.e_2.a()
                        composer.X()
                        if (composer.C()) {
                            composer.l(resultContentFactory)
                        } else {
                            composer.g0()
                        }
                        f0.d_2.M(composer, resultContentPolicy, p1.e_2.c())
                        f0.d_2.M(composer, resultContentLocals, p1.e_2.e())
                        val resultContentSetHash = p1.e_2.b()
                        if (composer.C() || composer.M() != resultContentHash) {
                            j4.a_2.q(resultContentHash, composer, resultContentHash, resultContentSetHash)
                        }
                        f0.d_2.M(composer, resultContentMaterialized, p1.e_2.d())
                        val title = if (status == GameStatus.WON) "Victory!" else "Defeat!"
                        val titleStyle = AppTypography.titleStyle
                        j1_2.b(title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 1572864, 65534)

                        // Trophy summary
                        val summaryModifier = c_2.e(baseModifier)
                        val summaryPolicy = s.l_2.e(topStart, false)
                        val summaryHash = f0.d_2.z(composer)
                        val summaryLocals = composer.z()
                        val summaryMaterialized = r0.m_2.b(composer, summaryModifier)
                        val summaryFactory = p1.e_2.a()
                        composer.X()
                        if (composer.C()) {
                            composer.l(summaryFactory)
                        } else {
                            composer.g0()
                        }
                        f0.d_2.M(composer, summaryPolicy, p1.e_2.c())
                        f0.d_2.M(composer, summaryLocals, p1.e_2.e())
                        val summarySetHash = p1.e_2.b()
                        if (composer.C() || composer.M() != summaryHash) {
                            j4.a_2.q(summaryHash, composer, summaryHash, summarySetHash)
                        }
                        f0.d_2.M(composer, summaryMaterialized, p1.e_2.d())
                        drawBitmapImage(
                            dialogBackgroundImage, boxScope.b(), scrimColor, backgrounds.popup.centerSlice,
                            composer, 3456, 0
                        )
                        val summaryColumnModifier = b_2.c(c_2.e(baseModifier), statsLayout.padding.toFloat())
                        val summaryColumnPolicy = s.p_2.a(s.h_2.h(6f), centerHorizontally, composer, 54)
                        val summaryColumnHash = f0.d_2.z(composer)
                        val summaryColumnLocals = composer.z()
                        val summaryColumnMaterialized = r0.m_2.b(composer, summaryColumnModifier)
                        val summaryColumnFactory = p1.e_2.a()
                        composer.X()
                        if (composer.C()) {
                            composer.l(summaryColumnFactory)
                        } else {
                            composer.g0()
                        }
                        f0.d_2.M(composer, summaryColumnPolicy, p1.e_2.c())
                        f0.d_2.M(composer, summaryColumnLocals, p1.e_2.e())
                        val summaryColumnSetHash = p1.e_2.b()
                        if (composer.C() || composer.M() != summaryColumnHash) {
                            j4.a_2.q(summaryColumnHash, composer, summaryColumnHash, summaryColumnSetHash)
                        }
                        f0.d_2.M(composer, summaryColumnMaterialized, p1.e_2.d())
                        val trophyArrangement = s.h_2.a()
                        val trophyRowModifier = c_2.e(baseModifier)
                        val trophyRowPolicy = a0.a(trophyArrangement, centerVertically, composer, 54)
                        val trophyRowHash = f0.d_2.z(composer)
                        val trophyRowLocals = composer.z()
                        val trophyRowMaterialized = r0.m_2.b(composer, trophyRowModifier)
                        val trophyRowFactory = p1.e_2.a()
                        composer.X()
                        if (composer.C()) {
                            composer.l(trophyRowFactory)
                        } else {
                            composer.g0()
                        }
                        f0.d_2.M(composer, trophyRowPolicy, p1.e_2.c())
                        f0.d_2.M(composer, trophyRowLocals, p1.e_2.e())
                        val trophyRowSetHash = p1.e_2.b()
                        if (composer.C() || composer.M() != trophyRowHash) {
                            j4.a_2.q(trophyRowHash, composer, trophyRowHash, trophyRowSetHash)
                        }
                        f0.d_2.M(composer, trophyRowMaterialized, p1.e_2.d())
                        val trophyIcon = c4.e_2.n()
                        // Win text and trophy icon share this fixed colour value; a loss shows
                        // "+0" in textSecondary instead.
                        val trophyColor = h0_2.c(4294956800L)
                        c0.o_2.b(trophyIcon, null, c_2.j(baseModifier, 28f), trophyColor, composer, 3504, 0)
                        b7.a_2.d(composer, c_2.l(8f))
                        // Example: trophiesEarned 25 shows "+25". A loss always shows "+0",
                        // whatever the stats hold.
                        j1_2.b(
                            if (status == GameStatus.WON) {
                                "+" + (battleStatsState.getValue() as BattleSummaryStats).trophiesEarned
                            } else {
                                "+0"
                            },
                            null,
                            if (status == GameStatus.WON) h0_2.c(4294956800L) else AppColors.textSecondary,
                            0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 1572864, 65530
                        )
                        composer.t()
                        // "/3" is fixed text; towersStanding alone comes from the stats.
                        val summaryText = if (status == GameStatus.WON) {
                            "${(battleStatsState.getValue() as BattleSummaryStats).towersStanding}/3 towers standing"
                        } else {
                            "No trophies on defeat"
                        }
                        val captionStyle = AppTypography.captionStyle
                        j1_2.b(
                            summaryText, null, AppColors.textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                            captionStyle, composer, 384, 1572864, 65530
                        )
                        composer.t()
                        composer.t()

                        // Battle stats
                        val statsBoxModifier = c_2.e(baseModifier)
                        val statsBoxPolicy = s.l_2.e(topStart, false)
                        val statsBoxHash = f0.d_2.z(composer)
                        val statsBoxLocals = composer.z()
                        val statsBoxMaterialized = r0.m_2.b(composer, statsBoxModifier)
                        val statsBoxFactory = p1.e_2.a()
                        composer.X()
                        if (composer.C()) {
                            composer.l(statsBoxFactory)
                        } else {
                            composer.g0()
                        }
                        f0.d_2.M(composer, statsBoxPolicy, p1.e_2.c())
                        f0.d_2.M(composer, statsBoxLocals, p1.e_2.e())
                        val statsBoxSetHash = p1.e_2.b()
                        if (composer.C() || composer.M() != statsBoxHash) {
                            j4.a_2.q(statsBoxHash, composer, statsBoxHash, statsBoxSetHash)
                        }
                        f0.d_2.M(composer, statsBoxMaterialized, p1.e_2.d())
                        drawBitmapImage(
                            dialogBackgroundImage, boxScope.b(), scrimColor, backgrounds.popup.centerSlice,
                            composer, 3456, 0
                        )
                        val statsColumnModifier = b_2.c(c_2.e(baseModifier), statsLayout.padding.toFloat())
                        val statsColumnPolicy = s.p_2.a(s.h_2.h(statsLayout.spacing.toFloat()), r0.a_2.l, composer, 6)
                        val statsColumnHash = f0.d_2.z(composer)
                        val statsColumnLocals = composer.z()
                        val statsColumnMaterialized = r0.m_2.b(composer, statsColumnModifier)
                        val statsColumnFactory = p1.e_2.a()
                        composer.X()
                        if (composer.C()) {
                            composer.l(statsColumnFactory)
                        } else {
                            composer.g0()
                        }
                        f0.d_2.M(composer, statsColumnPolicy, p1.e_2.c())
                        f0.d_2.M(composer, statsColumnLocals, p1.e_2.e())
                        val statsColumnSetHash = p1.e_2.b()
                        if (composer.C() || composer.M() != statsColumnHash) {
                            j4.a_2.q(statsColumnHash, composer, statsColumnHash, statsColumnSetHash)
                        }
                        f0.d_2.M(composer, statsColumnMaterialized, p1.e_2.d())
                        j1_2.b(
                            "Battle stats", null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle,
                            composer, 6, 1572864, 65534
                        )
                        j1_2.b(
                            "Damage dealt: " + (battleStatsState.getValue() as BattleSummaryStats).damageDealt,
                            null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle,
                            composer, 0, 1572864, 65534
                        )
                        j1_2.b(
                            "Enemies defeated: " + (battleStatsState.getValue() as BattleSummaryStats).enemiesDefeated,
                            null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle,
                            composer, 0, 1572864, 65534
                        )
                        // One decimal place in the device's default locale, so 12.34 seconds shows
                        // as "12.3s" or "12,3s".
                        j1_2.b(
                            "Time: " + String.format(
                                "%.1f", (battleStatsState.getValue() as BattleSummaryStats).elapsedSeconds
                            ) + "s",
                            null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.bodyStyle,
                            composer, 0, 1572864, 65534
                        )
                        composer.t()
                        composer.t()

                        // Continue button
                        val continueModifier = if (buttonLayout.widthMode == "flex") c_2.e(baseModifier) else baseModifier
                        composer.V(1728210636)
                        var continueValue = composer.M()
                        if (continueValue === empty) {
                            // The continue action is SimpleAction(4), created once with no
                            // connection to the status or stats.
                            continueValue = SimpleAction(4)
                            composer.d0(continueValue)
                        }
                        val onContinue = continueValue as () -> Any?
                        composer.u()
                        a.a_2.e(
                            onContinue, continueModifier, false, "sfx/button.wav", 0.0F, 0.0F,
                            n0.f_2.b(654386142, ResultButtonContent(1, status), composer), composer, 1575942, 52
                        )
                        composer.t()
                        composer.t()
                        composer.t()
                        composer.t()
                    }
                    composer.u()
                }
                composer.u()

                // Navigation bar placement
                if (hasCustomOffset) {
                    composer.V(439060836)
                    // With a custom offset, only "bottomLeft" anchors to the bottom-start corner.
                    // There the Y offset is negated, so a positive absoluteY moves the bar up; for
                    // example, 20 becomes −20. Every other position anchors top-start.
                    val isBottomLeft = navPosition == "bottomLeft"
                    val navAligned = boxScope.a(
                        r0.m_2.c(baseModifier, 10.0F), if (isBottomLeft) r0.a_2.g else topStart
                    )
                    // hasCustomOffset already required both absolute values to be non-null, so
                    // these !! do not throw on this path.
                    val offsetXValue = navBar.absoluteX!!.toFloat()
                    val offsetYValue = navOffsetY!!
                    val navModifier = b_2.a(
                        navAligned, offsetXValue, (if (isBottomLeft) -offsetYValue else offsetYValue).toFloat()
                    )
                    val navPolicy = s.l_2.e(topStart, false)
                    val navHash = f0.d_2.z(composer)
                    val navLocals = composer.z()
                    val navMaterialized = r0.m_2.b(composer, navModifier)
                    val navFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(navFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, navPolicy, p1.e_2.c())
                    f0.d_2.M(composer, navLocals, p1.e_2.e())
                    val navSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != navHash) {
                        j4.a_2.q(navHash, composer, navHash, navSetHash)
                    }
                    f0.d_2.M(composer, navMaterialized, p1.e_2.d())
                    navBarContent.invoke(composer, 6)
                    composer.t()
                    composer.u()
                } else if (navAtBottom) {
                    composer.V(1399657740)
                    // "bottomLeft" and "bottomRight" pick corners, and any other "bottom…" value
                    // centres the bar.
                    val navAligned = boxScope.a(
                        r0.m_2.c(baseModifier, 10.0F),
                        if (navPosition == "bottomLeft") {
                            r0.a_2.g
                        } else if (navPosition == "bottomRight") {
                            r0.a_2.i
                        } else {
                            bottomCenter
                        }
                    )
                    // The side margins are floored at 0. The bottom margin uses abs(offsetY), so
                    // −16 and 16 give the same gap.
                    val navModifier = b_2.g(
                        navAligned, navHorizontalMargin.coerceAtLeast(0).toFloat(), 0.0F,
                        navHorizontalMargin.coerceAtLeast(0).toFloat(), abs(navVerticalMargin).toFloat(), 2
                    )
                    val navPolicy = a0.a(s.h_2.h(8f), centerVertically, composer, 54)
                    val navHash = f0.d_2.z(composer)
                    val navLocals = composer.z()
                    val navMaterialized = r0.m_2.b(composer, navModifier)
                    val navFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(navFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, navPolicy, p1.e_2.c())
                    f0.d_2.M(composer, navLocals, p1.e_2.e())
                    val navSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != navHash) {
                        j4.a_2.q(navHash, composer, navHash, navSetHash)
                    }
                    f0.d_2.M(composer, navMaterialized, p1.e_2.d())
                    navBarContent.invoke(composer, 6)
                    composer.t()
                    composer.u()
                } else {
                    composer.V(1399687153)
                    val navAligned = boxScope.a(r0.m_2.c(baseModifier, 10.0F), topStart)
                    // Only the top placement uses offsetY as a top margin, floored at 0, so a
                    // negative value cannot pull the bar off-screen upward.
                    val navTop = navVerticalMargin.coerceAtLeast(0).toFloat()
                    val navModifier = b_2.g(
                        navAligned, navHorizontalMargin.coerceAtLeast(0).toFloat(), navTop,
                        navHorizontalMargin.coerceAtLeast(0).toFloat(), 0.0F, 8
                    )
                    val navPolicy = s.l_2.e(topStart, false)
                    val navHash = f0.d_2.z(composer)
                    val navLocals = composer.z()
                    val navMaterialized = r0.m_2.b(composer, navModifier)
                    val navFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(navFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, navPolicy, p1.e_2.c())
                    f0.d_2.M(composer, navLocals, p1.e_2.e())
                    val navSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != navHash) {
                        j4.a_2.q(navHash, composer, navHash, navSetHash)
                    }
                    f0.d_2.M(composer, navMaterialized, p1.e_2.d())
                    val navRowModifier = c_2.e(baseModifier)
                    val navRowPolicy = a0.a(s.h_2.d, centerVertically, composer, 54)
                    val navRowHash = f0.d_2.z(composer)
                    val navRowLocals = composer.z()
                    val navRowMaterialized = r0.m_2.b(composer, navRowModifier)
                    val navRowFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(navRowFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, navRowPolicy, p1.e_2.c())
                    f0.d_2.M(composer, navRowLocals, p1.e_2.e())
                    val navRowSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != navRowHash) {
                        j4.a_2.q(navRowHash, composer, navRowHash, navRowSetHash)
                    }
                    f0.d_2.M(composer, navRowMaterialized, p1.e_2.d())
                    // "topLeft" and "topRight" pick their alignments, and any other top value
                    // centres the content in its row.
                    val navContentPolicy = s.l_2.e(
                        if (navPosition == "topLeft") {
                            r0.a_2.d
                        } else if (navPosition == "topRight") {
                            r0.a_2.f
                        } else {
                            center
                        },
                        false
                    )
                    val navContentHash = f0.d_2.z(composer)
                    val navContentLocals = composer.z()
                    val navContentMaterialized = r0.m_2.b(composer, baseModifier)
                    val navContentFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(navContentFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, navContentPolicy, p1.e_2.c())
                    f0.d_2.M(composer, navContentLocals, p1.e_2.e())
                    val navContentSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != navContentHash) {
                        j4.a_2.q(navContentHash, composer, navContentHash, navContentSetHash)
                    }
                    f0.d_2.M(composer, navContentMaterialized, p1.e_2.d())
                    navBarContent.invoke(composer, 6)
                    composer.t()
                    // A fixed 48 follows the nav content in the top row.
                    b7.a_2.d(composer, c_2.l(48f))
                    composer.t()
                    composer.t()
                    composer.u()
                }

                // Trophy counter
                val counterAligned = boxScope.a(r0.m_2.c(baseModifier, 10.0F), topStart)
                val counterOffsetX = counterConfig.offsetX
                // Both offsets are optional, with defaults of 30 and 16.
                val counterX = if (counterOffsetX != null) counterOffsetX.toFloat() else 30f
                val counterOffsetY = counterConfig.offsetY
                val counterModifier = b_2.a(
                    counterAligned, counterX, if (counterOffsetY != null) counterOffsetY.toFloat() else 16f
                )
                val counterPolicy = s.l_2.e(topStart, false)
                val counterHash = f0.d_2.z(composer)
                val counterLocals = composer.z()
                val counterMaterialized = r0.m_2.b(composer, counterModifier)
                val counterFactory = p1.e_2.a()
                composer.X()
                if (composer.C()) {
                    composer.l(counterFactory)
                } else {
                    composer.g0()
                }
                f0.d_2.M(composer, counterPolicy, p1.e_2.c())
                f0.d_2.M(composer, counterLocals, p1.e_2.e())
                val counterSetHash = p1.e_2.b()
                if (composer.C() || composer.M() != counterHash) {
                    j4.a_2.q(counterHash, composer, counterHash, counterSetHash)
                }
                f0.d_2.M(composer, counterMaterialized, p1.e_2.d())
                counterContent.invoke(composer, 6)
                composer.t()

                // Settings button
                val settingsLayered = r0.m_2.c(baseModifier, 10.0F)
                val topEnd = r0.a_2.c
                val screenPadding = Dimens.screenPadding
                // The settings button is 48 in size, aligned top-end, with Dimens.screenPadding
                // above it and to its right.
                val settingsButtonSized = c_2.j(
                    b_2.g(boxScope.a(settingsLayered, topEnd), 0.0F, screenPadding, screenPadding, 0.0F, 9), 48f
                )
                composer.V(1399746545)
                var openSettingsValue = composer.M()
                if (openSettingsValue === empty) {
                    openSettingsValue = SettingsVisibilityAction(settingsVisibleState, 0)
                    composer.d0(openSettingsValue)
                }
                val onOpenSettings = openSettingsValue as () -> Any?
                composer.u()
                val settingsButtonModifier = m6.x_2.Q(384, composer, settingsButtonSized, onOpenSettings)
                val settingsButtonPolicy = s.l_2.e(center, false)
                val settingsButtonHash = f0.d_2.z(composer)
                val settingsButtonLocals = composer.z()
                val settingsButtonMaterialized = r0.m_2.b(composer, settingsButtonModifier)
                val settingsButtonFactory = p1.e_2.a()
                composer.X()
                if (composer.C()) {
                    composer.l(settingsButtonFactory)
                } else {
                    composer.g0()
                }
                f0.d_2.M(composer, settingsButtonPolicy, p1.e_2.c())
                f0.d_2.M(composer, settingsButtonLocals, p1.e_2.e())
                val settingsButtonSetHash = p1.e_2.b()
                if (composer.C() || composer.M() != settingsButtonHash) {
                    j4.a_2.q(settingsButtonHash, composer, settingsButtonHash, settingsButtonSetHash)
                }
                f0.d_2.M(composer, settingsButtonMaterialized, p1.e_2.d())
                // The settings icon falls back to the h4.b_2.n() vector tinted with iconTint when
                // ui/settings.png did not load.
                if (settingsIcon != null) {
                    composer.V(309261438)
                    b7.a_2.c(y0.g(settingsIcon), "Settings", c_2.j(baseModifier, 32f), composer, 25008)
                    composer.u()
                } else {
                    composer.V(309539012)
                    val settingsVector = h4.b_2.n()
                    val iconTint = AppColors.iconTint
                    c0.o_2.b(settingsVector, "Settings", c_2.j(baseModifier, 32f), iconTint, composer, 3504, 0)
                    composer.u()
                }
                composer.t()

                // Settings dialog
                composer.V(1399783389)
                if (settingsVisibleState.getValue() as Boolean) {
                    composer.V(1399777163)
                    // The dialog's music value is rebuilt when the slot for musicVolume or
                    // musicEnabled holds its higher bit. Disabled music shows the slider at 0, and
                    // the stored volume stays as it is.
                    val musicInputsChanged = ((dirty and 0x380000) == 1048576) or ((dirty and 0x70000) == 131072)
                    var musicVolumeValue = composer.M()
                    if (musicInputsChanged || musicVolumeValue === empty) {
                        musicVolumeValue = f0.d_2.G(if (musicEnabled) musicVolume else 0.0F)
                        composer.d0(musicVolumeValue)
                    }
                    val musicVolumeState = musicVolumeValue as z0_2
                    composer.u()
                    val dialogScrimFilled = c_2.c(r0.m_2.c(baseModifier, 100.0F))
                    val dialogScrim = androidx.compose.foundation.a_2.b(
                        dialogScrimFilled, t_2.b(AppColors.scrim, 0.7F)
                    )
                    composer.V(1399790753)
                    var scrimInteractionValue = composer.M()
                    if (scrimInteractionValue === empty) {
                        // Tapping the scrim outside the panel closes the dialog through
                        // SettingsVisibilityAction with code 1.
                        scrimInteractionValue = r.k_2()
                        composer.d0(scrimInteractionValue)
                    }
                    val scrimInteraction = scrimInteractionValue as r.k_2
                    var closeOnScrimValue = j4.a_2.i(1399793967, composer)
                    if (closeOnScrimValue === empty) {
                        closeOnScrimValue = SettingsVisibilityAction(settingsVisibleState, 1)
                        composer.d0(closeOnScrimValue)
                    }
                    val onScrimClick = closeOnScrimValue as () -> Any?
                    composer.u()
                    val dialogModifier = androidx.compose.foundation.a_2.d(
                        dialogScrim, scrimInteraction, false, onScrimClick, 28
                    )
                    val dialogPolicy = s.l_2.e(center, false)
                    val dialogHash = f0.d_2.z(composer)
                    val dialogLocals = composer.z()
                    val dialogMaterialized = r0.m_2.b(composer, dialogModifier)
                    val dialogFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(dialogFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, dialogPolicy, p1.e_2.c())
                    f0.d_2.M(composer, dialogLocals, p1.e_2.e())
                    val dialogSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != dialogHash) {
                        j4.a_2.q(dialogHash, composer, dialogHash, dialogSetHash)
                    }
                    f0.d_2.M(composer, dialogMaterialized, p1.e_2.d())
                    // The settings dialog reuses the result panel's width limit and padding from
                    // resultConfig.
                    val panelLayout = resultConfig.panel
                    val dialogColumnSized = b_2.c(
                        c_2.m(c_2.o(baseModifier, 3), 0.0F, panelLayout.widthMax.toFloat(), 1), panelLayout.padding.toFloat()
                    )
                    composer.V(702766976)
                    var panelInteractionValue = composer.M()
                    if (panelInteractionValue === empty) {
                        panelInteractionValue = r.k_2()
                        composer.d0(panelInteractionValue)
                    }
                    val panelInteraction = panelInteractionValue as r.k_2
                    var panelClickValue = j4.a_2.i(702770291, composer)
                    if (panelClickValue === empty) {
                        // The panel itself gets a separate click handler, SimpleAction(5), created
                        // once.
                        panelClickValue = SimpleAction(5)
                        composer.d0(panelClickValue)
                    }
                    val onPanelClick = panelClickValue as () -> Any?
                    composer.u()
                    val dialogColumnModifier = androidx.compose.foundation.a_2.d(
                        dialogColumnSized, panelInteraction, false, onPanelClick, 28
                    )
                    val dialogColumnPolicy = s.p_2.a(s.h_2.b, centerHorizontally, composer, 48)
                    val dialogColumnHash = f0.d_2.z(composer)
                    val dialogColumnLocals = composer.z()
                    val dialogColumnMaterialized = r0.m_2.b(composer, dialogColumnModifier)
                    val dialogColumnFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(dialogColumnFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, dialogColumnPolicy, p1.e_2.c())
                    f0.d_2.M(composer, dialogColumnLocals, p1.e_2.e())
                    val dialogColumnSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != dialogColumnHash) {
                        j4.a_2.q(dialogColumnHash, composer, dialogColumnHash, dialogColumnSetHash)
                    }
                    f0.d_2.M(composer, dialogColumnMaterialized, p1.e_2.d())
                    val dialogPanelModifier = androidx.compose.ui.graphics.a_2.b(
                        c_2.o(baseModifier, 3), 0.0F, 0.0F, 0.0F, 0.0F, null, false, 126975
                    )
                    val dialogPanelPolicy = s.l_2.e(topStart, false)
                    val dialogPanelHash = f0.d_2.z(composer)
                    val dialogPanelLocals = composer.z()
                    val dialogPanelMaterialized = r0.m_2.b(composer, dialogPanelModifier)
                    val dialogPanelFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(dialogPanelFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, dialogPanelPolicy, p1.e_2.c())
                    f0.d_2.M(composer, dialogPanelLocals, p1.e_2.e())
                    val dialogPanelSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != dialogPanelHash) {
                        j4.a_2.q(dialogPanelHash, composer, dialogPanelHash, dialogPanelSetHash)
                    }
                    f0.d_2.M(composer, dialogPanelMaterialized, p1.e_2.d())
                    drawBitmapImage(
                        dialogBackgroundImage, boxScope.b(), 0L, backgrounds.popup.centerSlice, composer, 3072, 4
                    )

                    // Close button
                    val closeButtonSized = r0.m_2.c(
                        c_2.j(b_2.a(boxScope.a(baseModifier, topEnd), 12f, -12f), 36f), 1.0F
                    )
                    composer.V(-332855050)
                    var closeInteractionValue = composer.M()
                    if (closeInteractionValue === empty) {
                        closeInteractionValue = r.k_2()
                        composer.d0(closeInteractionValue)
                    }
                    val closeInteraction = closeInteractionValue as r.k_2
                    var closeSettingsValue = j4.a_2.i(-332852478, composer)
                    if (closeSettingsValue === empty) {
                        closeSettingsValue = SettingsVisibilityAction(settingsVisibleState, 2)
                        composer.d0(closeSettingsValue)
                    }
                    val onCloseSettings = closeSettingsValue as () -> Any?
                    composer.u()
                    val closeButtonModifier = androidx.compose.foundation.a_2.d(
                        closeButtonSized, closeInteraction, false, onCloseSettings, 28
                    )
                    val closeButtonPolicy = s.l_2.e(center, false)
                    val closeButtonHash = f0.d_2.z(composer)
                    val closeButtonLocals = composer.z()
                    val closeButtonMaterialized = r0.m_2.b(composer, closeButtonModifier)
                    val closeButtonFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(closeButtonFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, closeButtonPolicy, p1.e_2.c())
                    f0.d_2.M(composer, closeButtonLocals, p1.e_2.e())
                    val closeButtonSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != closeButtonHash) {
                        j4.a_2.q(closeButtonHash, composer, closeButtonHash, closeButtonSetHash)
                    }
                    f0.d_2.M(composer, closeButtonMaterialized, p1.e_2.d())
                    if (closeImage != null) {
                        composer.V(842469845)
                        b7.a_2.c(y0.g(closeImage), "Close", c_2.c(baseModifier), composer, 25008)
                        composer.u()
                    } else {
                        composer.V(842854493)
                        val closeVector = b7.a_2.m()
                        val iconTint = AppColors.iconTint
                        c0.o_2.b(closeVector, "Close", c_2.j(baseModifier, 24f), iconTint, composer, 3504, 0)
                        composer.u()
                    }
                    composer.t()

                    // Settings rows
                    val settingsColumnModifier = b_2.c(c_2.e(baseModifier), 24f)
                    val settingsColumnPolicy = s.p_2.a(s.h_2.h(16f), centerHorizontally, composer, 54)
                    val settingsColumnHash = f0.d_2.z(composer)
                    val settingsColumnLocals = composer.z()
                    val settingsColumnMaterialized = r0.m_2.b(composer, settingsColumnModifier)
                    val settingsColumnFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(settingsColumnFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, settingsColumnPolicy, p1.e_2.c())
                    f0.d_2.M(composer, settingsColumnLocals, p1.e_2.e())
                    val settingsColumnSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != settingsColumnHash) {
                        j4.a_2.q(settingsColumnHash, composer, settingsColumnHash, settingsColumnSetHash)
                    }
                    f0.d_2.M(composer, settingsColumnMaterialized, p1.e_2.d())
                    j1_2.b(
                        "Settings", null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.titleStyle,
                        composer, 6, 1572864, 65534
                    )
                    val musicRowModifier = c_2.e(baseModifier)
                    val rowArrangement = s.h_2.a
                    val musicRowPolicy = a0.a(rowArrangement, centerVertically, composer, 48)
                    val musicRowHash = f0.d_2.z(composer)
                    val musicRowLocals = composer.z()
                    val musicRowMaterialized = r0.m_2.b(composer, musicRowModifier)
                    val musicRowFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(musicRowFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, musicRowPolicy, p1.e_2.c())
                    f0.d_2.M(composer, musicRowLocals, p1.e_2.e())
                    val musicRowSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != musicRowHash) {
                        j4.a_2.q(musicRowHash, composer, musicRowHash, musicRowSetHash)
                    }
                    f0.d_2.M(composer, musicRowMaterialized, p1.e_2.d())
                    val musicLabelStyle = AppTypography.bodyStyle
                    j1_2.b(
                        "Music", s.c0_2.a(), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, musicLabelStyle,
                        composer, 6, 1572864, 65532
                    )
                    // The slider reads the dialog's copy of the music volume, on a 0 to 1 range,
                    // which SettingChangeAction updates along with calling onMusicVolumeChange.
                    val musicSliderValue = readFloatStateSecond(musicVolumeState)
                    val musicRange = 0.0F..1.0F
                    val primaryColor = AppColors.primary
                    val inactiveColor = AppColors.textSecondary
                    val musicSliderColors = k0_2.c(primaryColor, primaryColor, t_2.b(inactiveColor, 0.35F), composer)
                    val musicSliderModifier = c_2.d(baseModifier, 0.6F)
                    composer.V(1728517104)
                    // Rebuilt when the volume state object or the slot for onMusicVolumeChange
                    // changes, so a new callback from the caller is picked up.
                    val musicCallbackChanged = composer.f(musicVolumeState) or ((dirty and 0x1c00000) == 8388608)
                    var musicChangeValue = composer.M()
                    if (musicCallbackChanged || musicChangeValue === empty) {
                        musicChangeValue = SettingChangeAction(onMusicVolumeChange, musicVolumeState, 0)
                        composer.d0(musicChangeValue)
                    }
                    val onMusicChange = musicChangeValue as (Any?) -> Any?
                    composer.u()
                    x0_2.b(
                        musicSliderValue, onMusicChange, musicSliderModifier, false, musicRange, musicSliderColors,
                        null, composer, 384
                    )
                    composer.t()
                    composer.V(-1635314105)
                    // Same rule as for music: when sound is disabled, the slider starts at 0.
                    val soundInputsChanged = ((dirty and 0x70000000) == 536870912) or ((dirty and 0xe000000) == 67108864)
                    var soundVolumeValue = composer.M()
                    if (soundInputsChanged || soundVolumeValue === empty) {
                        soundVolumeValue = f0.d_2.G(if (soundEnabled) soundVolume else 0.0F)
                        composer.d0(soundVolumeValue)
                    }
                    val soundVolumeState = soundVolumeValue as z0_2
                    composer.u()
                    val soundRowModifier = c_2.e(baseModifier)
                    val soundRowPolicy = a0.a(rowArrangement, centerVertically, composer, 48)
                    val soundRowHash = f0.d_2.z(composer)
                    val soundRowLocals = composer.z()
                    val soundRowMaterialized = r0.m_2.b(composer, soundRowModifier)
                    val soundRowFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(soundRowFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, soundRowPolicy, p1.e_2.c())
                    f0.d_2.M(composer, soundRowLocals, p1.e_2.e())
                    val soundRowSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != soundRowHash) {
                        j4.a_2.q(soundRowHash, composer, soundRowHash, soundRowSetHash)
                    }
                    f0.d_2.M(composer, soundRowMaterialized, p1.e_2.d())
                    val soundLabelStyle = AppTypography.bodyStyle
                    j1_2.b(
                        "Sound", s.c0_2.a(), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, soundLabelStyle,
                        composer, 6, 1572864, 65532
                    )
                    val soundSliderValue = readFloatStateThird(soundVolumeState)
                    val soundRange = 0.0F..1.0F
                    val soundSliderColors = k0_2.c(
                        AppColors.primary, AppColors.primary, t_2.b(inactiveColor, 0.35F), composer
                    )
                    val soundSliderModifier = c_2.d(baseModifier, 0.6F)
                    composer.V(1728561872)
                    // dirty1 slot 0xe holds onSoundVolumeChange, the first parameter that did not
                    // fit into dirty.
                    val soundCallbackChanged = composer.f(soundVolumeState) or ((dirty1 and 0xe) == 4)
                    var soundChangeValue = composer.M()
                    if (soundCallbackChanged || soundChangeValue === empty) {
                        soundChangeValue = SettingChangeAction(onSoundVolumeChange, soundVolumeState, 1)
                        composer.d0(soundChangeValue)
                    }
                    val onSoundChange = soundChangeValue as (Any?) -> Any?
                    composer.u()
                    x0_2.b(
                        soundSliderValue, onSoundChange, soundSliderModifier, false, soundRange, soundSliderColors,
                        null, composer, 384
                    )
                    composer.t()
                    composer.V(-1635269335)
                    // The switch's state starts from vibrationEnabled and is rebuilt when that
                    // parameter's slot holds its higher bit.
                    val vibrationChanged = (dirty1 and 0x70) == 32
                    var vibrationValue = composer.M()
                    if (vibrationChanged || vibrationValue === empty) {
                        vibrationValue = f0.d_2.G(vibrationEnabled)
                        composer.d0(vibrationValue)
                    }
                    val vibrationState = vibrationValue as z0_2
                    composer.u()
                    val vibrationRowModifier = c_2.e(baseModifier)
                    val vibrationRowPolicy = a0.a(rowArrangement, centerVertically, composer, 48)
                    val vibrationRowHash = f0.d_2.z(composer)
                    val vibrationRowLocals = composer.z()
                    val vibrationRowMaterialized = r0.m_2.b(composer, vibrationRowModifier)
                    val vibrationRowFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(vibrationRowFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, vibrationRowPolicy, p1.e_2.c())
                    f0.d_2.M(composer, vibrationRowLocals, p1.e_2.e())
                    val vibrationRowSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != vibrationRowHash) {
                        j4.a_2.q(vibrationRowHash, composer, vibrationRowHash, vibrationRowSetHash)
                    }
                    f0.d_2.M(composer, vibrationRowMaterialized, p1.e_2.d())
                    val vibrationLabelStyle = AppTypography.bodyStyle
                    j1_2.b(
                        "Vibration", s.c0_2.a(), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, vibrationLabelStyle,
                        composer, 6, 1572864, 65532
                    )
                    val switchBoxModifier = c_2.d(baseModifier, 0.6F)
                    val switchBoxPolicy = s.l_2.e(r0.a_2.f, false)
                    val switchBoxHash = f0.d_2.z(composer)
                    val switchBoxLocals = composer.z()
                    val switchBoxMaterialized = r0.m_2.b(composer, switchBoxModifier)
                    val switchBoxFactory = p1.e_2.a()
                    composer.X()
                    if (composer.C()) {
                        composer.l(switchBoxFactory)
                    } else {
                        composer.g0()
                    }
                    f0.d_2.M(composer, switchBoxPolicy, p1.e_2.c())
                    f0.d_2.M(composer, switchBoxLocals, p1.e_2.e())
                    val switchBoxSetHash = p1.e_2.b()
                    if (composer.C() || composer.M() != switchBoxHash) {
                        j4.a_2.q(switchBoxHash, composer, switchBoxHash, switchBoxSetHash)
                    }
                    f0.d_2.M(composer, switchBoxMaterialized, p1.e_2.d())
                    val vibrationChecked = readBooleanStateAlt(vibrationState)
                    composer.V(442655553)
                    // SettingChangeAction uses code 2 for vibration, next to 0 for music and 1 for
                    // sound.
                    val vibrationCallbackChanged = composer.f(vibrationState) or ((dirty1 and 0x380) == 256)
                    var vibrationChangeValue = composer.M()
                    if (vibrationCallbackChanged || vibrationChangeValue === empty) {
                        vibrationChangeValue = SettingChangeAction(onVibrationChange, vibrationState, 2)
                        composer.d0(vibrationChangeValue)
                    }
                    val onVibrationToggle = vibrationChangeValue as (Any?) -> Any?
                    composer.u()
                    val switchTint = AppColors.iconTint
                    androidx.compose.material3.a_2.a(
                        vibrationChecked, onVibrationToggle, null, false,
                        c0.w_2.c(switchTint, AppColors.primary, switchTint, t_2.b(inactiveColor, 0.35F), composer),
                        composer, 0
                    )
                    composer.t()
                    composer.t()
                    composer.t()
                    composer.t()
                    composer.t()
                    composer.t()
                }
                composer.u()
                // Runs on every full pass, after the settings block, whether or not the dialog is
                // open.
                AppHelpers.showHireTrails(effectsList, readFloatState(anchorXState), readFloatStateAlt(anchorYState), composer, 6)
                composer.t()
                composer.s()
                // On this path playerName and onHire are never read. The restart scope below
                // gets "Player" and the SimpleAction(0) built at 128 instead of the arguments.
                usedPlayerName = "Player"
                usedOnHire = defaultHire
            }
            // When v() returns a scope, it receives a RecomposeBattleScreen built from the
            // arguments and the original changed value, not from dirty.
            val scope = composer.v()
            if (scope != null) {
                scope.f(
                    RecomposeBattleScreen(
                        modifier, refreshKey, usedPlayerName, usedOnHire, musicEnabled, musicVolume,
                        onMusicVolumeChange, soundEnabled, soundVolume, onSoundVolumeChange, vibrationEnabled,
                        onVibrationChange, changed
                    )
                )
            }
        }

        /** Shared bitmap drawing and the tower/unit upgrade rows. */



        // ── Bitmap drawing helper ──

        /** Draws the bitmap behind an empty box, or fills it with [fallbackColor] when there is none. */
        // The explicit-composer form that drawMainScreen calls: runs the composable below on the
        // given composer. Bit 2 of defaults stands for the fallback colour.
        @JvmStatic
        fun drawBitmapImage(bitmap: Bitmap?, modifier: Modifier, fallbackColor: Long, sliceSize: Float, composer: f0.p_2, changed: Int, defaults: Int) {
            // Bit value 4 of defaults replaces the passed colour with ThemeColors.imageFallback;
            // other bits have no effect here. The changed argument is not used.
            val color = if (defaults and 4 != 0) ThemeColors.imageFallback.color else fallbackColor.color
            // The composable overload below does the drawing, so the Long colour only needs
            // converting to Color first.
            composer.emit { drawBitmapImage(bitmap, modifier, color, sliceSize) }
        }

        @Composable
        @JvmStatic
        fun drawBitmapImage(
            bitmap: Bitmap?,
            modifier: Modifier,
            fallbackColor: Color = ThemeColors.imageFallback.color,
            sliceSize: Float,
        ) {
            val bmpModifier = if (bitmap != null) {
                // The drawer is rebuilt only when the bitmap or sliceSize changes, so recompositions
                // with the same pair reuse it.
                androidx.compose.ui.draw.a_2.a(Modifier, remember(bitmap, sliceSize) { NineSliceDrawer(bitmap, sliceSize) })
            } else {
                // Without a bitmap, the box is filled edge to edge with the fallback colour in a
                // plain rectangle.
                Modifier.background(fallbackColor, RectangleShape)
            }
            // The caller's modifier comes first, so its size and placement apply before the
            // drawing modifier.
            Box(modifier = modifier.then(bmpModifier))
        }

        @Composable
        @JvmStatic
        fun drawTowerRow(
            bgBitmap: Bitmap?, accentBitmap: Bitmap,
            coins: Int,
            ui: NineSliceConfig,
            cfg: UiBottomOverlayConfig,
            ru: RunUpgradesConfig,
            levels: Map<String, Int>, tabPrices: Map<String, Int>,
        ) {
            // The "towers" tab's upgrades in config order; a missing key gives an empty row.
            val upgrades = (ru.upgradesByTab as Map<*, *>)["towers"] as List<RunUpgradeDef>? ?: emptyList()
            Row(modifier = Modifier.fillMaxWidth(1f).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(cfg.cardRow.spacing.dp), verticalAlignment = Alignment.CenterVertically) {
                upgrades.forEach { upgrade ->
                        val lvl = levels[upgrade.id] ?: 0
                        // A price from tabPrices wins. Without one, the price comes from
                        // RunUpgradesConfig.costForLevel at the current level, with a missing
                        // level counted as 0.
                        val price = tabPrices[upgrade.id] ?: RunUpgradesConfig.costForLevel(upgrade, lvl)
                        // remember without keys inside forEach ties these runners to the card's
                        // position, not to its upgrade. They do not depend on the upgrade, so a
                        // reordered list only shifts them.
                        val onFlash = remember { CallbackRunner(1) }
                        val onBought = remember { CallbackRunner(3) }
                        // Rebuilt whenever the upgrade, the levels map or the prices map changes.
                        // The final 2 sets it apart from the unit row's 1.
                        val onRefresh = remember(upgrade, levels, tabPrices) { RegisterHandlersAction(upgrade, levels, tabPrices, 2) }
                        drawUpgradeCard(
                        upgrade, price, lvl, coins,
                        accentBitmap,
                        onFlash,
                        onBought,
                        onRefresh,
                        bgBitmap,
                        ui.card.centerSlice,
                        cfg,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun drawUnitRow(
            bgBitmap: Bitmap?, accentBitmap: Bitmap,
            coins: Int,
            ui: NineSliceConfig,
            cfg: UiBottomOverlayConfig,
            ru: RunUpgradesConfig,
            levels: Map<String, Int>,
            prices: Map<String, Int>,
        ) {
            // Same structure as drawTowerRow but for the "units" tab. It differs in onBought,
            // CallbackRunner(2) here against 3, and in the RegisterHandlersAction code, 1 against
            // 2.
            val upgrades = (ru.upgradesByTab as Map<*, *>)["units"] as List<RunUpgradeDef>? ?: emptyList()
            Row(modifier = Modifier.fillMaxWidth(1f).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(cfg.cardRow.spacing.dp), verticalAlignment = Alignment.CenterVertically) {
                    upgrades.forEach { upgrade ->
                        val lvl = levels[upgrade.id] ?: 0
                        val price = prices[upgrade.id] ?: RunUpgradesConfig.costForLevel(upgrade, lvl)
                        val onFlash = remember { CallbackRunner(1) }
                        val onBought = remember { CallbackRunner(2) }
                        val onRefresh = remember(upgrade, levels, prices) { RegisterHandlersAction(upgrade, levels, prices, 1) }
                        drawUpgradeCard(
                        upgrade, price, lvl, coins,
                        accentBitmap,
                        onFlash,
                        onBought,
                        onRefresh,
                        bgBitmap,
                        ui.card.centerSlice,
                        cfg,
                    )
                }
            }
        }



        // The source form the upgrade rows call: drawUpgradeCard below on the current composer, with
        // the styled description wrapped and no modifier.
        @Composable
        fun drawUpgradeCard(
            upgrade: RunUpgradeDef, price: Int, currentLevel: Int, currentGold: Int, coinIcon: Bitmap,
            onIconPointerDown: () -> Any?, onBought: () -> Any?, onRefresh: () -> Any?, cardBackground: Bitmap?,
            sliceSize: Float, cardsConfig: UiBottomOverlayConfig, descriptionText: String? = null,
            styledDescription: AnnotatedString? = null,
        ) {
            // A null background is replaced by coinIcon, because the explicit form needs a
            // non-null Bitmap. changed and changed1 are 0, so the explicit form checks each
            // argument itself. defaultMask 0x2000 sets neither 0x800 nor 0x1000, so both
            // descriptions are taken as passed, nulls included.
            drawUpgradeCard(
                upgrade, price, currentLevel, currentGold, coinIcon, onIconPointerDown, onBought, onRefresh,
                cardBackground ?: coinIcon, sliceSize, cardsConfig, descriptionText, styledDescription?.let { x1.e_2(it) },
                null, f0.p_2.of(currentComposer), 0, 0, 0x2000
            )
        }

        @JvmStatic
        fun drawUpgradeCard(
            upgrade: RunUpgradeDef,
            price: Int,
            currentLevel: Int,
            currentGold: Int,
            coinIcon: Bitmap,
            onIconPointerDown: () -> Any?,
            onBought: () -> Any?,
            onRefresh: () -> Any?,
            cardBackground: Bitmap,
            sliceSize: Float,
            cardsConfig: UiBottomOverlayConfig,
            descriptionText: String?,
            styledDescription: x1.e_2?,
            modifier: r0.l_2?,
            composer: f0.p_2,
            changed: Int,
            changed1: Int,
            defaultMask: Int,
        ) {
            composer.W(1947485683)
            // Each argument's slot gets 4 or 2, or an equivalent higher or lower bit, from a
            // composer check, unless the caller's changed already fills that slot.
            // onIconPointerDown has no check in dirty.
            var dirty = if ((changed and 6) == 0) (if (composer.f(upgrade)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.d(price)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.d(currentLevel)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.d(currentGold)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.h(coinIcon)) 16384 else 8192
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or if (composer.h(onBought)) 1048576 else 524288
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or if (composer.h(onRefresh)) 8388608 else 4194304
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or if (composer.h(cardBackground)) 67108864 else 33554432
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or if (composer.c(sliceSize)) 536870912 else 268435456
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.f(cardsConfig)) 4 else 2) else changed1
            // Bit 0x800 of defaultMask means descriptionText was left out; its slot is then forced
            // to 0x30 and title resolves to null below.
            val titleDefaulted = defaultMask and 0x800
            if (titleDefaulted != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or if (composer.f(descriptionText)) 32 else 16
            }
            // Bit 0x1000 does the same for styledDescription, forcing slot 0x180.
            val subtitleDefaulted = defaultMask and 0x1000
            if (subtitleDefaulted != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or if (composer.f(styledDescription)) 256 else 128
            }
            // Slot 0xc00 of dirty1 is filled unconditionally, so modifier is never checked.
            dirty1 = dirty1 or 0xc00
            val title: String?
            val subtitle: x1.e_2?
            val appliedModifier: r0.l_2?
            if ((dirty and 0x12482493) == 306717842 && (dirty1 and 0x493) == 1170 && composer.D()) {
                composer.Q()
                title = descriptionText
                subtitle = styledDescription
                appliedModifier = modifier
            } else {
                // After defaults are resolved, a left-out descriptionText becomes null, and so
                // does a left-out styledDescription.
                title = if (titleDefaulted != 0) null else descriptionText
                subtitle = if (subtitleDefaulted == 0) styledDescription else null
                val style = cardsConfig.cards
                // height is read from style.width and used for both container branches below.
                val height = style.width
                // Any widthMode other than "fixed" takes the second branch, which uses height as
                // its third argument.
                val fixedHeight = style.widthMode == "fixed"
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
                // Enabled needs both enough gold and room to level. For example, level 4 of max 5
                // at price 200 is disabled with 180 gold and enabled with 250; at level 5 it is
                // disabled whatever the gold. Equal gold and price counts as affordable.
                val affordable = currentGold >= price
                // A price of Int.MAX_VALUE always disables the button, whatever the gold.
                val belowMax = currentLevel < upgrade.maxLevel && price < Int.MAX_VALUE
                val enabled = affordable && belowMax
                // A given title replaces the config text. Otherwise "{effect}" in the description
                // is replaced by effectPerLevel's toString. For example, "+{effect} damage" with 5
                // gives "+5 damage".
                val description = title ?: upgrade.description.replace("{effect}", upgrade.effectPerLevel.toString())
                composer.V(979702573)
                // The cached purchase action is rebuilt when the slot of onBought (0x380000
                // equal to 0x100000), of upgrade (0xe equal to 4) or of onRefresh (0x1c00000
                // equal to 0x800000) holds 4, or when nothing has been stored yet.
                val purchaseChanged = ((dirty and 0x380000) == 1048576) or ((dirty and 0xe) == 4) or
                    ((dirty and 0x1c00000) == 8388608)
                var purchaseValue = composer.M()
                val empty = f0.l_2.a
                if (purchaseChanged || purchaseValue == empty) {
                    // Action0Wrapper(upgrade, onBought, onRefresh, 2) backs the purchase. The
                    // button click below only forwards to it.
                    purchaseValue = Action0Wrapper(upgrade, onBought, onRefresh, 2)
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
                // defaults 0 makes drawBitmapImage use ColorTheme.background as the fallback
                // colour when cardBackground is missing.
                drawBitmapImage(
                    cardBackground,
                    androidx.compose.foundation.layout.a_2.a.b(),
                    ColorTheme.background,
                    sliceSize,
                    composer,
                    ((dirty shr 18) and 0x1c00) or ((dirty shr 24) and 0xe) or 0x180,
                    0
                )

                // Content row: icon, name, description, level and the buy button
                val rowModifier = androidx.compose.foundation.layout.b_2.c(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    style.padding.toFloat()
                )
                val centerVertically = r0.a_2.m
                val rowPolicy = s.p_2.a(s.h_2.h(style.spacing.toFloat()), centerVertically, composer, 48)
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
                // Known icon names map to vectors, and any other name falls back to the same
                // vector as "TrendingUp".
                val vector = when (upgrade.iconMaterial) {
                    "TrendingUp" -> p4.t_2.v()
                    "Home" -> {
                        // Each built-in vector is built on first use and stored in a static field,
                        // so later cards reuse the instance. The path data is copied as given and
                        // must not be edited one point at a time.
                        var home = f4.j_2.a_4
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
                // The icon is square, style.iconSize on each side, and tinted with
                // ColorTheme.accent.
                c0.o_2.b(
                    vector,
                    null,
                    androidx.compose.foundation.layout.c_2.j(base, style.iconSize.toFloat()),
                    ColorTheme.accent,
                    composer,
                    3120,
                    0
                )
                val bodyStyle = TypeStyles.body
                c0.j1_2.b(
                    upgrade.title,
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
                // Styled text wins. When styledDescription is given, description, and with it
                // descriptionText, is not shown at all.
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
                // The level line is built by j4.a_2.j from currentLevel and "Lv.".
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
                // "flex" lets the buy button fill the remaining row width; any other mode keeps
                // its content width.
                val buttonModifier: r0.l_2 =
                    if (style.buttonWidthMode == "flex") androidx.compose.foundation.layout.c_2.d(base, 1.0f) else base
                composer.V(-457390813)
                // The click lambda is rebuilt only when the purchase action object changes, which
                // follows the rebuild rule for purchaseValue above.
                val purchaseKeyChanged = composer.f(onPurchase)
                var clickValue = composer.M()
                if (purchaseKeyChanged || clickValue == empty) {
                    clickValue = { onPurchase() }
                    composer.d0(clickValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = clickValue as () -> Unit
                composer.q(false)
                // The button shows the coin icon, level, upgrade and price through
                // IconBadgeButton, and its enabled flag follows affordable && belowMax.
                a.a_2.e(
                    onClick,
                    buttonModifier,
                    enabled,
                    "sfx/button.wav",
                    0.0f,
                    0.0f,
                    n0.f_2.b(-1560467074, IconBadgeButton(coinIcon, currentLevel, upgrade, price), composer),
                    composer,
                    1575936,
                    48
                )
                composer.q(true)
                composer.q(true)
                // The restart scope gets base instead of the caller's modifier on a full pass.
                appliedModifier = base
            }
            val scope = composer.v()
            if (scope != null) {
                // The restart holds the resolved title and subtitle together with the original
                // changed masks and defaultMask.
                scope.d = UpgradeCardRestart(
                    upgrade,
                    price,
                    currentLevel,
                    currentGold,
                    coinIcon,
                    onIconPointerDown,
                    onBought,
                    onRefresh,
                    cardBackground,
                    sliceSize,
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
            // Starts from the child of modifierNode's a_4 field, so the node itself is never a
            // result.
            var currentNode = (modifierNode as r0.k_2).a_4.f
            // The first child's d field is tested against nodeMask before the walk. When no bit
            // overlaps, the walk is skipped and null is returned.
            if (currentNode != null && (currentNode.d and nodeMask) != 0) {
                while (currentNode != null) {
                    val mask = currentNode.c_3
                    // A node with bit 2 set in c_3 ends the search with null, even if a later node
                    // would match.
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
        fun addBias(x: Tensor, b: Tensor) {
            // Guarded by b5.a_2.b instead of FailMonitor, and failures go to b5.a_2.a.
            if (!b5.a_2.b(BattleScreen::class.java)) {
                try {
                    val inputShape = x.shape
                    val inputBatch = inputShape[0]
                    val inputWidth = inputShape[1]
                    val inputDepth = inputShape[2]
                    val inputData = x.data
                    val biasData = b.data
                    for (batchIndex in 0 until inputBatch) {
                        for (widthIndex in 0 until inputWidth) {
                            for (depthIndex in 0 until inputDepth) {
                                // Index order is [batch][width][depth], row-major. For example,
                                // with width 3 and depth 2, element [1][2][1] sits at 2*2 + 1*6 +
                                // 1 = 11 and gets b[1] added. b must hold at least depth values.
                                inputData[widthIndex * inputDepth + batchIndex * inputWidth * inputDepth + depthIndex] += biasData[depthIndex]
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
            // A transform takes priority for every value, null included, and its result is
            // appended as given.
            if (transform != null) {
                buffer.append(transform.invoke(value))
                return
            }
            if (value == null || value is CharSequence) {
                // StringBuilder.append with a null CharSequence appends the text "null".
                buffer.append(value as CharSequence?)
                return
            }
            // A Char is appended as a single character; its toString would give the same text.
            if (value is Char) {
                buffer.append(value)
                return
            }
            buffer.append(value.toString())
        }

        /** Marks the builder read-only and returns it, or the shared empty instance when it holds nothing. */
        @JvmStatic
        fun finishBuilder(buffer: n6.c_2<*>): n6.c_2<*> {
            buffer.f()
            buffer.c = true
            // When b is 0 or less, the shared n6.c_2.d is returned instead of buffer, so callers
            // must not rely on getting the same object back.
            if (buffer.b > 0) {
                return buffer
            }
            return n6.c_2.d
        }

        /** Formats a probability as "X%" with appropriate precision. */
        @JvmStatic
        fun formatChance(value: Double): String {
            // Positive values under 0.01 show as "<0.01%". Whole numbers drop the decimals, so
            // 25.0 gives "25%" and 0.0 gives "0%". Anything else gets two decimals, so 12.3456
            // gives "12.35%", in the device's default locale.
            if (value < 0.01 && value > 0.0) {
                return "<0.01%"
            }
            val whole = value.toLong()
            if (value == whole.toDouble()) {
                return "$whole%"
            }
            return "%.2f%%".format(value)
        }

        /** Share of [rarity] in percent; every weight except COMMON is scaled by multiplier^exponent. */
        @JvmStatic
        fun rarityPercent(weights: Map<Rarity, Float>, multiplier: Double, rarity: Rarity, exponent: Int): Double {
            // Every non-COMMON weight is scaled by the same power, whatever its rarity. For
            // example, COMMON 60, RARE 30 and EPIC 10 with multiplier 2 and exponent 1 give a
            // total of 60 + 60 + 20 = 140, so RARE is 60/140 ≈ 42.86%. Exponent 0 gives the plain
            // shares.
            var totalWeight = 0.0
            for (entry in weights.entries) {
                val key = entry.key
                var weight = (weights[key] ?: 0.0f).toDouble()
                if (key != Rarity.COMMON) {
                    weight *= Math.pow(multiplier, exponent.toDouble())
                }
                totalWeight += weight
            }
            // An empty map, or weights summing to 0 or less, gives 0.0 instead of dividing by
            // zero.
            if (totalWeight <= 0.0) {
                return 0.0
            }
            val weight = (weights[rarity] ?: 0.0f).toDouble()
            return (if (rarity != Rarity.COMMON) weight * Math.pow(multiplier, exponent.toDouble()) else weight) / totalWeight * 100.0
        }

        /** Share of [rarity] in percent; every weight except COMMON is scaled by multiplier^exponent. */
        @JvmStatic
        fun rarityChance(weights: Map<Rarity, Float>, multiplier: Double, rarity: Rarity, exponent: Int): Double {
            // Weights missing from the map count as 0, both in the total and for the asked rarity.
            var totalWeight = 0.0
            for (entry in weights.entries) {
                val key = entry.key
                var weight = (weights[key] ?: 0.0f).toDouble()
                if (key != Rarity.COMMON) {
                    weight *= Math.pow(multiplier, exponent.toDouble())
                }
                totalWeight += weight
            }
            if (totalWeight <= 0.0) {
                return 0.0
            }
            val weight = (weights[rarity] ?: 0.0f).toDouble()
            // Same computation as rarityPercent; both must change together to keep shown chances
            // equal.
            return (if (rarity != Rarity.COMMON) weight * Math.pow(multiplier, exponent.toDouble()) else weight) / totalWeight * 100.0
        }

        /**
         * Sums the absolute offsets between consecutive pointer changes and returns false when the
         * second component of the total is not smaller than the first.
         */
        @JvmStatic
        fun isHorizontalDrag(changes: ArrayList<v1.k_2>): Boolean {
            // Fewer than two changes return true without measuring anything.
            if (changes.size >= 2) {
                val deltas: List<x0.c_2>
                if (changes.size != 0 && changes.size != 1) {
                    val collected = ArrayList<x0.c_2>()
                    deltas = collected
                    var previous = changes[0]
                    val lastIndex = changes.lastIndex
                    var positionIndex = 0
                    while (positionIndex < lastIndex) {
                        positionIndex++
                        val current = changes[positionIndex]
                        // Each delta packs the absolute difference of the two components between
                        // consecutive changes into one x0.c_2 via i4.i_2.a.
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
                // Two changes give a single delta, which is used as is. More are summed pairwise
                // with x0.c_2.h. For example, deltas (5,1) and (4,2) sum to (9,3), and 3 < 9
                // returns true; equal totals return false.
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
                if (!(x0.c_2.e(distance) < dx)) {
                    return false
                }
            }
            return true
        }

        // A rarity's share, in percent, of the hire draw some levels of "hire_chance" on from the
        // current shares: each level multiplies a hero's weight by the multiplier once per rarity
        // step above COMMON, as GameState.hireWeight does.
        private fun percentShare(shares: Map<String, Double?>, multiplier: Double, tier: Rarity, levels: Int): Double {
            // Missing names count as 0. levels 0 makes every factor 1, so the result is the plain
            // share. Each extra level multiplies a rarity's weight by multiplier^ordinal, so the
            // rarity at ordinal 0 is never scaled. For example, shares 70/20/8/2 at ordinals 0–3,
            // multiplier 2 and one level give 70, 40, 32 and 16; the tier at ordinal 2 gets
            // 32*100/158 ≈ 20.3%.
            var total = 0.0
            var part = 0.0
            for (rarity in Rarity.entries) {
                val weight = (shares[rarity.name] ?: 0.0) * Math.pow(multiplier, (levels * rarity.ordinal).toDouble())
                total += weight
                if (rarity == tier) part = weight
            }
            // All-zero or empty shares give 0.0 instead of dividing by zero.
            return if (total > 0.0) part * 100.0 / total else 0.0
        }

        // One decimal place and a literal percent sign, in the default locale, so 25.316 gives
        // "25.3%".
        private fun formatPercent(value: Double): String = String.format("%.1f%%", value)

        // ThemeColors holds packed colours; composable source takes them as Color.
        private val Long.color: Color get() = Color(toULong())

        // State-by-delegate getters for the remembered states of drawMainScreen.
        private fun readColorLongState(state: z0_2): Long = (state.getValue() as t_2).a
        // Same body as readColorLongState. Both fail with ClassCastException if the state holds
        // something other than a t_2.
        private fun readColorLongAlt(state: z0_2): Long = (state.getValue() as t_2).a
        // The item bar loop casts each element to CardItem, so a list of another type fails there
        // rather than here.
        private fun readListState(state: z0_2): List<*> = state.getValue() as List<*>
        private fun readBooleanState(state: z0_2): Boolean = state.getValue() as Boolean
        private fun readBooleanStateAlt(state: z0_2): Boolean = state.getValue() as Boolean
        // null passes through the cast and means no battle result, which skips the overlay.
        private fun readItemState(state: z0_2): GameStatus? = state.getValue() as GameStatus?
        private fun readFloatState(state: z0_2): Float = state.getValue() as Float
        // Same cast as readFloatState. A state holding anything other than a Float, for example an
        // Int, throws ClassCastException.
        private fun readFloatStateAlt(state: z0_2): Float = state.getValue() as Float
        // Reads the dialog's music state. SettingChangeAction must keep writing Float into that
        // state for this cast to hold.
        private fun readFloatStateSecond(state: z0_2): Float = state.getValue() as Float
        // Reads the dialog's sound state under the same Float requirement as readFloatStateSecond.
        private fun readFloatStateThird(state: z0_2): Float = state.getValue() as Float
    }
}
