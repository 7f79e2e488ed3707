// Stand-in: Compose's ComposeView / AndroidComposeView, the Android view that hosts a composition (Android-only, so not
// in the desktop jars). It composes into an ImageComposeScene the size of the view, draws the scene's pixels into an
// android Bitmap over its child views, sends its touch and hover events to the scene as pointer events (a hover exit
// one looper turn later, through z kind 27), renders again whenever a snapshot
// state changes or an animation awaits a frame, and places AndroidView content as real child views.
// app.platform.ComposeHostView is the same class.
package platform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.jetbrains.skia.Bitmap as SkBitmap

class ComposeHostView(context: Context) : ViewGroup(context) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val dispatcher = (uiContext.get() as CoroutineContext)[ContinuationInterceptor] as FrameDispatcher
    private var content: ((Composer, Int) -> Any?)? = null
    private var parentContext: CompositionContext? = null
    private var scene: ImageComposeScene? = null
    private var frame: Bitmap? = null
    private var pixels = IntArray(0)
    private var framePosted = false
    private var observers: List<ObserverHandle> = emptyList()
    private val hosted = LinkedHashMap<View, Rect>()

    /** Set while a hover-exit event waits to be sent. */
    @JvmField
    var hoverExitPending = false

    /** The last motion event the view received. */
    @JvmField
    var previousMotionEvent: MotionEvent? = null

    /** How many frames the scene has rendered. */
    var renderCount = 0
        private set

    init {
        setWillNotDraw(false)
    }

    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
    }

    fun setContent(content: (Composer, Int) -> Any?) {
        this.content = content
        val current = scene
        if (current != null) {
            current.setContent { Root() }
            scheduleFrame(0)
        } else {
            createScene()
        }
    }

    @Composable
    private fun Root() {
        CompositionLocalProvider(LocalContext provides context, LocalHostView provides this) {
            val composer = currentComposer
            content?.invoke(f0.p_2.of(composer), 0)
        }
    }

    private fun createScene() {
        if (scene != null || content == null || width <= 0 || height <= 0) {
            return
        }
        val metrics = resources.displayMetrics
        scene = ImageComposeScene(
            width, height, Density(metrics.density, resources.configuration.fontScale), dispatcher
        ) { Root() }
        scheduleFrame(0)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (scene != null && (w != oldw || h != oldh)) {
            scene?.close()
            scene = null
        }
        createScene()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observers = listOf(
            Snapshot.registerGlobalWriteObserver { scheduleFrame(0) },
            Snapshot.registerApplyObserver { _, _ -> scheduleFrame(0) },
        )
        createScene()
        scheduleFrame(0)
    }

    override fun onDetachedFromWindow() {
        observers.forEach { it.dispose() }
        observers = emptyList()
        super.onDetachedFromWindow()
    }

    private val frameRunnable = Runnable {
        framePosted = false
        renderFrame()
    }

    private fun scheduleFrame(delayMillis: Long) {
        synchronized(this) {
            if (framePosted) {
                return
            }
            framePosted = true
        }
        mainHandler.postDelayed(frameRunnable, delayMillis)
    }

    /** Renders the scene now if it has anything new, and keeps frames coming while it awaits them. */
    fun renderFrame() {
        val current = scene ?: return
        Snapshot.sendApplyNotifications()
        if (frame != null && !current.hasInvalidations()) {
            return
        }
        val image = current.render(SystemClock.uptimeMillis() * 1_000_000L)
        copyPixels(image)
        image.close()
        renderCount++
        layoutHosted()
        invalidate()
        if (current.hasInvalidations()) {
            scheduleFrame(16)
        }
    }

    /** The semantics tree of the composition. */
    val semanticsOwner: app.platform.SemanticsRoot
        get() = app.platform.SemanticsRoot(this)

    /** The root semantics node of the scene, once composed. */
    fun semanticsRoot(): androidx.compose.ui.semantics.SemanticsNode? =
        scene?.semanticsOwners?.firstOrNull()?.rootSemanticsNode

    /** Lays the scene out and draws it (the composition's measure-and-layout pass). */
    fun measureAndLayout(sendPointerUpdate: Boolean) {
        renderFrame()
    }

    private fun copyPixels(image: Image) {
        val w = image.width
        val h = image.height
        val sk = SkBitmap.makeFromImage(image)
        val bytes = sk.readPixels(ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL), w * 4, 0, 0)
        sk.close()
        if (bytes == null) {
            return
        }
        if (pixels.size != w * h) {
            pixels = IntArray(w * h)
        }
        // BGRA bytes read little-endian are 0xAARRGGBB ints, the form Bitmap.setPixels takes.
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(pixels)
        var target = frame
        if (target == null || target.width != w || target.height != h) {
            target = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            frame = target
        }
        target.setPixels(pixels, 0, w, 0, 0, w, h)
    }

    // The hosted views lie under the composition, which draws over them.
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        frame?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    // Every touch goes to the scene first; an AndroidView hands on those its node is hit by.
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = scene != null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
        layoutHosted()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutHosted()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val current = scene ?: return false
        if (hoverExitPending) {
            // A pending hover exit is sent before the touch, or dropped when the touch begins a press.
            removeCallbacks(hoverExit)
            if (event.actionMasked == MotionEvent.ACTION_DOWN) hoverExitPending = false else hoverExit.run()
        }
        previousMotionEvent = MotionEvent.obtain(event)
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> PointerEventType.Press
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> PointerEventType.Release
            MotionEvent.ACTION_MOVE -> PointerEventType.Move
            else -> return false
        }
        current.sendPointerEvent(type, Offset(event.x, event.y), timeMillis = event.eventTime, nativeEvent = event)
        scheduleFrame(0)
        return true
    }

    override fun onHoverEvent(event: MotionEvent): Boolean {
        val current = scene ?: return false
        previousMotionEvent = MotionEvent.obtain(event)
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_HOVER_ENTER -> PointerEventType.Enter
            MotionEvent.ACTION_HOVER_MOVE -> PointerEventType.Move
            MotionEvent.ACTION_HOVER_EXIT -> {
                // The exit waits a turn of the looper, so a press that follows it at once does not end the hover.
                hoverExitPending = true
                post(hoverExit)
                return true
            }
            else -> return super.onHoverEvent(event)
        }
        current.sendPointerEvent(type, Offset(event.x, event.y), timeMillis = event.eventTime, nativeEvent = event)
        scheduleFrame(0)
        return true
    }

    private val hoverExit = androidx.lifecycle.z(27, this)

    /** Sends a hover exit to the scene. */
    fun sendHoverExitEvent(event: MotionEvent) {
        hoverExitPending = false
        scene?.sendPointerEvent(PointerEventType.Exit, Offset(event.x, event.y), timeMillis = event.eventTime)
        scheduleFrame(0)
    }

    /** Adds an AndroidView's view as a child, placed at the bounds its layout reports. */
    internal fun host(view: View) {
        if (!hosted.containsKey(view)) {
            hosted[view] = Rect()
            addView(view)
        }
    }

    internal fun unhost(view: View) {
        if (hosted.remove(view) != null) {
            removeView(view)
        }
    }

    internal fun place(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val rect = hosted[view] ?: return
        if (rect.left != left || rect.top != top || rect.right != right || rect.bottom != bottom) {
            rect.set(left, top, right, bottom)
            layoutHosted()
        }
    }

    private fun layoutHosted() {
        for ((view, rect) in hosted) {
            view.measure(
                MeasureSpec.makeMeasureSpec(rect.width(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(rect.height(), MeasureSpec.EXACTLY)
            )
            view.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    companion object {
        /** The main thread's frame dispatcher and clock (AndroidUiDispatcher.CurrentThread). */
        private val uiContext = random.ThreadLocalFactory(1)

        /** The host view of the composition (for AndroidView). */
        @JvmField
        val LocalHostView = staticCompositionLocalOf<ComposeHostView?> { null }
    }
}
