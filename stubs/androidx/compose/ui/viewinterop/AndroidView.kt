// Stand-in: Compose's AndroidView (Android-only, so not in the desktop jars). The view the factory makes becomes a real
// child of the platform.ComposeHostView, laid out at the bounds of this composable's layout; update runs after each
// composition. The touches that hit this composable's layout are handed to the view, in its own coordinates.
@file:JvmName("AndroidView_androidKt")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import platform.ComposeHostView
import kotlin.math.roundToInt

/** The factory is typed loosely because the app passes a plain Function1 class (ViewFactory). */
@Composable
fun AndroidView(factory: Function1<Context, Any?>, modifier: Modifier = Modifier, update: (View) -> Unit = {}) {
    val context = LocalContext.current
    val host = ComposeHostView.LocalHostView.current
    val view = remember { factory(context) as View }
    DisposableEffect(host, view) {
        host?.host(view)
        onDispose { host?.unhost(view) }
    }
    SideEffect { update(view) }
    val origin = remember { FloatArray(2) }
    Layout(
        content = {},
        modifier = modifier.onGloballyPositioned { coordinates ->
            val bounds = coordinates.boundsInRoot()
            origin[0] = bounds.left
            origin[1] = bounds.top
            host?.place(
                view, bounds.left.roundToInt(), bounds.top.roundToInt(), bounds.right.roundToInt(),
                bounds.bottom.roundToInt()
            )
        }.pointerInput(view) {
            awaitPointerEventScope {
                while (true) {
                    val native = awaitPointerEvent().nativeEvent as? MotionEvent ?: continue
                    val event = MotionEvent.obtain(native)
                    event.offsetLocation(-origin[0], -origin[1])
                    view.dispatchTouchEvent(event)
                    event.recycle()
                }
            }
        }
    ) { _, constraints ->
        view.measure(spec(constraints.minWidth, constraints.maxWidth), spec(constraints.minHeight, constraints.maxHeight))
        layout(
            view.measuredWidth.coerceIn(constraints.minWidth, constraints.maxWidth),
            view.measuredHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        ) {}
    }
}

/** The Android measure spec for a constraint range. */
private fun spec(min: Int, max: Int): Int = when {
    min == max -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
    max != Constraints.Infinity -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST)
    else -> View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
}
