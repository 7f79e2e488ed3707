package app.effects

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.bridge.BridgeHost
import app.config.ConstantValueCallback
import app.config.ExoticRecipeProgress
import app.config.IdProvider
import app.config.NamedLookupRunnable
import game.callbacks.PrefsSupplier
import app.config.ProgressCallbackImpl
import app.errors.ReflectionException
import app.monitor.FailMonitor
import app.rank.RankKind
import app.reflect.ConstructorHolder
import app.state.SavedStateOwner
import app.text.RangeItem
import app.ui2.Category
import app.ui2.NineSliceConfig
import app.ui2.UiBottomOverlayConfig
import com.lannera.luckyclash.R
import game.callbacks.ActionCallback
import game.callbacks.ContentConfig
import game.callbacks.ExoticAbility
import game.callbacks.FilterCallback
import app.config.ItemSpec
import java.util.Collections
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min

/**
 * The tensor helpers share one rule: when FailMonitor reports this class disabled, or any
 * Throwable is raised, they return null or stop early. Raised errors are passed to
 * FailMonitor.handle.
 */
object BattleScreen {
    @JvmField
    var lastAnimationTime: Long = 0

    @JvmField
    var borderShape: ExoticAbility? = null

    @JvmField
    var fillShape: ActionCallback? = null

    @JvmField
    var cacheStore: PrefsSupplier? = null

    @JvmField
    var cachedLabel: IdProvider? = null

    @JvmField
    var cachedTrend: IdProvider? = null

    @JvmField
    var bodyStyle: IdProvider? = null

    @JvmField
    var cachedPanel: ExoticAbility? = null

    @JvmField
    var cachedModel: ItemSpec? = null

    @JvmField
    var assetLoader: ContentConfig? = null

    @JvmField
    var fallbackAction: FilterCallback? = null

    @JvmStatic
    fun concatColumns(grads: Array<Tensor>): Tensor? {
        if (!FailMonitor.isDisabled(BattleScreen::class.java)) {
            try {
                // Every input must share the batch size of the first. An empty array fails on
                // grads[0], and the call returns null.
                val batch = grads[0].shape[0]
                var outCols = 0
                val size = grads.size
                for (i in 0 until size) {
                    outCols += grads[i].shape[1]
                }
                val out = Tensor(intArrayOf(batch, outCols))
                val o = out.data
                for (bPos in 0 until batch) {
                    var col = 0
                    for (g in grads) {
                        val gd = g.data
                        val gc = g.shape[1]
                        // Row b of each input is placed side by side. For example, shapes [2,3]
                        // and [2,4] give [2,7], and the second input's row b starts at b * 7 + 3.
                        System.arraycopy(gd, bPos * gc, o, bPos * outCols + col, gc)
                        col += gc
                    }
                }
                return out
            } catch (e: Throwable) {
                FailMonitor.handle(e, BattleScreen::class.java)
            }
        }
        return null
    }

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
                                // Input is read as [batch, length, inCh] and weights as [kernel,
                                // inCh, outCh], both row-major. There is no padding and the stride
                                // is 1, so outLen = inLen - kernel + 1; for example, inLen 128
                                // with kernel 3 gives 126 positions.
                                sum += xd[bi * (inLen * inCh) + (outPos + ker) * inCh + ic] * wd[ker * (inCh * outCh) + ic * outCh + oc]
                                ic++
                            }
                            ker++
                        }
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
            // The window slides with stride 1, so windows overlap. For example, inLen 126 with
            // kernelSize 2 gives 125 outputs, and output t covers input positions t and t + 1 of
            // the same channel.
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
                        val inputBase = bi * (inLen * channels) + outPos * channels + ch
                        od[outIdx] = Float.MIN_VALUE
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

    @JvmStatic
    fun flattenToMatrix(x: Tensor) {
        val disabled = FailMonitor.isDisabled(BattleScreen::class.java)
        try {
            if (!disabled && x.shape.size > 1) {
                // Folds every dimension after the first into one. For example, [4, 5, 6] becomes
                // [4, 30]. A tensor with a single dimension is left as it is.
                var flat = 1
                for (i in 1 until x.shape.size) {
                    flat *= x.shape[i]
                }
                x.shape = intArrayOf(x.shape[0], flat)
                // The data array is replaced. Values up to the smaller of the old and new lengths
                // are kept, and any extra slots stay 0. Callers holding the old array do not see
                // the new one.
                val newLen = CloseRowConfig.sizeOf(x.shape)
                val newData = FloatArray(newLen)
                System.arraycopy(x.data, 0, newData, 0, min(x.size, newLen))
                x.data = newData
                x.size = newLen
            }
        } catch (e: Throwable) {
            FailMonitor.handle(e, BattleScreen::class.java)
        }
    }

    @JvmStatic
    fun linearForward(x: Tensor, w: Tensor, b: Tensor): Tensor? {
        if (FailMonitor.isDisabled(BattleScreen::class.java)) {
            return null
        }
        try {
            val batch = x.shape[0]
            // The bias length sets the output width and must equal w.shape[1]. If matmul gives
            // null, the !! throws, and this call also returns null.
            val outFeatures = b.shape[0]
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

    @JvmStatic
    fun lookupEmbeddings(ids: Array<String>, codeEmb: Tensor): Tensor? {
        if (FailMonitor.isDisabled(BattleScreen::class.java)) {
            return null
        }
        try {
            val id = ids.size
            val embDim = codeEmb.shape[1]
            // Output shape is [ids.size, 128, embDim]. With 2 ids and embDim 32, that is 2 * 128 *
            // 32 = 8192 floats.
            val out = Tensor(intArrayOf(id, 128, embDim))
            val od = out.data
            val codeData = codeEmb.data
            var r = 0
            while (r < id) {
                // Exactly 128 token positions are read per id, so the tokenizer result must hold
                // at least 128 entries. Each token value t copies row t of codeEmb, which spans t
                // * embDim to t * embDim + embDim.
                val token = CloseRowConfig.lookup.tokenize(ids[r])
                var pos = 0
                while (pos < 128) {
                    val srcFlat = token[pos] * embDim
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

    @JvmStatic
    fun matmul(x: Tensor, w: Tensor): Tensor? {
        if (FailMonitor.isDisabled(BattleScreen::class.java)) {
            return null
        }
        try {
            val batch = x.shape[0]
            // x is treated as [batch, inF], with inF taken from w's rows rather than from x's own
            // shape.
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

    @JvmStatic
    fun relu(x: Tensor) {
        if (FailMonitor.isDisabled(BattleScreen::class.java)) {
            return
        }
        try {
            val values = x.data
            var i = 0
            while (i < values.size) {
                // Works in place on the tensor's own array; no copy is made.
                if (values[i] < 0.0f) {
                    values[i] = 0.0f
                }
                i++
            }
        } catch (e: Throwable) {
            FailMonitor.handle(e, BattleScreen::class.java)
        }
    }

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
                var max = Float.MIN_VALUE
                for (i in start until end) {
                    if (values[i] > max) {
                        max = values[i]
                    }
                }
                var sum = 0.0f
                for (i in start until end) {
                    // Subtracting the row maximum before exp keeps exp from overflowing and does
                    // not change the ratios. Afterwards each row sums to 1.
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
        // Ranges must be sorted by start and must not overlap. Each one covers startY inclusive to
        // endY exclusive. With [0,10) and [10,20), the value 15 gives 1 and 25 gives -3.
        var low = 0
        var high = ranges.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val range = ranges[mid]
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
        return -(low + 1)
    }

    // Binary search for the range holding the value; returns -(insertion point + 1) when none does.
    @JvmStatic
    fun findRangeIndexX(targetLineX: Int, ranges: List<RangeItem>): Int {
        // Same rule on the X axis: ranges are sorted, do not overlap, and endX is exclusive. A
        // value equal to endX falls in the next range.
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

    @JvmStatic
    fun singletonListOf(value: Any?): List<Any?> {
        return Collections.singletonList(value)
    }

    // Loads an asset bitmap and crops it to a square; a "_<n>px" suffix in the path sets the side length.
    @JvmStatic
    fun loadSquareBitmap(assets: AssetManager, path: String): Bitmap? {
        try {
            assets.open(path).use { stream ->
                val original = BitmapFactory.decodeStream(stream)
                if (original == null) {
                    return null
                }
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
                // The crop starts at the top-left corner and is clamped to the smaller side. For
                // "icon_64px.png" decoded at 100x80 the result is 64x64; decoded at 50x80 it is
                // 50x50.
                size = min(size, min(original.width, original.height))
                return Bitmap.createBitmap(original, 0, 0, size, size)
            }
        } catch (_: Exception) {
            // Any failure, including a missing asset, gives null rather than an exception.
            return null
        }
    }

    @JvmStatic
    fun scaleModifier(baseModifier: Modifier, scale: Float): Modifier {
        // At scale 1 the modifier is returned unchanged, so no extra graphics layer is added.
        if (scale == 1.0f && scale == 1.0f) {
            return baseModifier
        }
        return baseModifier.graphicsLayer(scaleX = scale, scaleY = scale)
    }

    @JvmStatic
    fun setSavedStateOwner(root: View, owner: SavedStateOwner?) {
        // Stores the owner under the saved-state registry owner tag of the view tree. Passing null
        // clears it.
        root.setTag(R.id.view_tree_saved_state_registry_owner, owner)
    }

    // Runs the block at once in the given coroutine and returns its completed state, or COROUTINE_SUSPENDED.
    @JvmStatic
    fun runCatchingSuspend(coroutine: n7.r_2, receiver: n7.r_2, block: (n7.r_2, n7.r_2) -> Any?): Any? {
        val result: Any? = try {
            block.invoke(receiver, coroutine)
        } catch (t: Throwable) {
            // A throw from the block is wrapped, so it passes through the same completion step as
            // a normal result. If that step hands back the wrapper, its throwable is rethrown
            // below.
            i7.m_2(t, false)
        }
        // When the block suspended, nothing has completed yet, so the coroutine is not completed
        // here.
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val state = coroutine.Q(result)
        if (state === i7.x_2.e) {
            return COROUTINE_SUSPENDED
        }
        if (state is i7.m_2) {
            throw state.a
        }
        return i7.x_2.s(state)
    }

    @JvmStatic
    fun fromValue(type: Int): RankKind {
        // Codes are matched in declaration order, so if two kinds share a code the first one wins.
        // An unmatched code gives Unknown.
        RankKind.values().forEach {
            if (it.code == type) {
                return it
            }
        }
        return RankKind.Unknown
    }

    @JvmStatic
    @Throws(ReflectionException::class)
    fun createPublicConstructor(clazz: Class<*>): ConstructorHolder {
        try {
            // Only a public no-argument constructor qualifies. Lookup failures are rethrown as
            // ReflectionException.
            val constructor = clazz.getConstructor()
            return ConstructorHolder(12, constructor)
        } catch (e: SecurityException) {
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
            // Unlike getConstructor, this also finds a non-public no-argument constructor, but
            // only one declared on this class itself.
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
    fun postStringMax(key: String, value: (Int) -> Unit) {
        try {
            BridgeHost.instance.post(NamedLookupRunnable(key, value, 1))
        } catch (e: NullPointerException) {
            // Any NullPointerException raised while posting is routed here, whether it came from
            // the bridge instance or from post itself.
            val fallback = fallbackAction
            if (fallback != null) {
                fallback.invoke(ConstantValueCallback(value, 3))
            } else {
                // Unlike the other post helpers, this one defaults to Int.MAX_VALUE rather than 0.
                value.invoke(Int.MAX_VALUE)
            }
        }
    }

    @JvmStatic
    fun postStringZero(key: String, value: (Int) -> Unit) {
        try {
            BridgeHost.instance.post(NamedLookupRunnable(key, value, 0))
        } catch (e: NullPointerException) {
            val fallback = fallbackAction
            if (fallback != null) {
                fallback.invoke(ConstantValueCallback(value, 2))
            } else {
                value.invoke(0)
            }
        }
    }

    @JvmStatic
    fun postIntZero(value: (Int) -> Unit) {
        try {
            BridgeHost.instance.post(ProgressCallbackImpl(value, 0))
        } catch (e: NullPointerException) {
            val fallback = fallbackAction
            if (fallback != null) {
                fallback.invoke(ConstantValueCallback(value, 0))
            } else {
                value.invoke(0)
            }
        }
    }

    @JvmStatic
    fun onState(value: (Boolean) -> Unit) {
        try {
            BridgeHost.instance.post(ProgressCallbackImpl(value, 1))
        } catch (e: NullPointerException) {
            val fallback = fallbackAction
            if (fallback != null) {
                fallback.invoke(ConstantValueCallback(value, 1))
            } else {
                value.invoke(false)
            }
        }
    }

    @JvmStatic
    fun modeName(mode: Category): String {
        // Names are chosen by ordinal, so reordering Category changes which name each mode gets.
        // Any ordinal past 3 throws.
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
    fun drawItemColumn(
        items: List<ExoticRecipeProgress>,
        bitmap: Bitmap,
        panel: NineSliceConfig,
        layout: UiBottomOverlayConfig,
    ) {
        Column(
            modifier = c4.e_2.p(
                androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                c4.e_2.v(),
            ).graphicsLayer(clip = false),
            verticalArrangement = s.h_2.h(layout.metrics.itemSpacing),
            horizontalAlignment = r0.a_2.j,
        ) {
            for (item in items) {
                // Keyed on item, so the click lambda is kept across recompositions until the item
                // changes.
                val onClick = remember(item) { { item.open() } }
                drawItemIcon(item, onClick, bitmap, panel.iconStyle.scale, layout)
            }
        }
    }
}
