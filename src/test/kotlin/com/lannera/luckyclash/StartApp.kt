/*
 * A Robolectric test used as a start command: it launches MainActivity, then reads a script of
 * steps from the steps system property and acts each one out through ScreenDriver, printing what
 * it finds. ScreenDriver, also used by MainActivityTest, gathers the texts on screen from Android
 * TextViews and from the Compose semantics of any view holding an ImageComposeScene, and turns
 * lists of points into touch gestures. Waiting moves the main looper's clock and the wall clock
 * together, since the game thread follows real time, and a screenshot first waits for each game
 * view to show a fresh frame.
 */
package com.lannera.luckyclash

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import surface.GameSurfaceView
import java.io.File
import java.time.Duration

/**
 * The start command: launches MainActivity in Robolectric and acts out the steps in -Dsteps, separated by ';':
 * tap:TEXT, tapxy:X,Y, drag:X1,Y1,X2,Y2, wait:MILLIS, shot:FILE.png, texts, prefs[:NAME,NAME].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
class StartApp {
    private lateinit var activity: Activity
    /**
     * A fresh driver on each use; it keeps nothing but the activity.
     */
    private val driver get() = ScreenDriver(activity)

    @Test
    fun start() {
        // Robolectric's MediaPlayer prepares only media it is told about: the music plays as a 60 s track.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // The activity class is loaded by name; asSubclass throws ClassCastException if it is not
        // an Activity.
        val activityClass = Class.forName("com.lannera.luckyclash.MainActivity").asSubclass(Activity::class.java)
        activity = Robolectric.buildActivity(activityClass).setup().get()
        waitFor(500)
        // With no steps property, the run saves a screenshot to target/shots/start.png and lists
        // the texts; spaces around each step are trimmed.
        for (step in System.getProperty("steps", "shot:target/shots/start.png;texts").split(';').map { it.trim() }) {
            // Only the first colon splits: "tap:A:B" taps "A:B", and a step with no colon, like
            // "texts", gets an empty argument.
            val command = step.substringBefore(':')
            val argument = step.substringAfter(':', "")
            println("== $step")
            when (command) {
                "tap" -> if (!driver.tapText(argument)) println("  no text \"$argument\" on screen")
                "tapxy" -> argument.split(',').map { it.trim().toFloat() }.let { driver.touch(listOf(it[0] to it[1])) }
                "drag" -> argument.split(',').map { it.trim().toFloat() }.let { p ->
                    driver.touch((0..10).map { p[0] + (p[2] - p[0]) * it / 10 to p[1] + (p[3] - p[1]) * it / 10 })
                }
                "wait" -> waitFor(argument.toLong())
                "shot" -> screenshot(argument)
                "texts" -> driver.texts().forEach { (text, bounds) -> println("  \"$text\" at ${bounds.center.x.toInt()},${bounds.center.y.toInt()}") }
                "prefs" -> (argument.ifEmpty { "luckyclash_prefs,audio_settings" }).split(',').forEach {
                    // Mode 0 is Context.MODE_PRIVATE; with no names given, both of the app's
                    // preference files are printed.
                    println("  $it: ${activity.getSharedPreferences(it, 0).all}")
                }
                else -> println("  unknown step")
            }
        }
    }

    // The game thread runs on real time, so each slice of the main looper's clock also passes on the wall clock.
    private fun waitFor(millis: Long) {
        // Time passes in slices of at most 16 ms: 40 ms runs as 16, 16 and 8, and a request for 0
        // ms still idles once because of the do-while.
        var left = millis
        do {
            val slice = minOf(left, 16L)
            val end = System.nanoTime() + slice * 1_000_000
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice))
            // Sleeps whatever is left of the slice after idling, or not at all when idling took
            // longer.
            Thread.sleep(maxOf(0L, (end - System.nanoTime()) / 1_000_000))
            left -= slice
        } while (left > 0)
    }

    private fun screenshot(path: String) {
        val decor = activity.window.decorView
        // The game view shows one finished frame in 30: it is asked for the current one first.
        fun gameViews(view: View): List<GameSurfaceView> = when (view) {
            is GameSurfaceView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { gameViews(view.getChildAt(it)) }
            else -> emptyList()
        }
        // For each game view anywhere under the decor view, a frame is asked for and the looper
        // keeps running until framesShown moves or 2 s pass.
        for (view in gameViews(decor)) {
            val shown = view.framesShown
            view.requestFrame()
            val end = System.currentTimeMillis() + 2000
            while (view.framesShown == shown && System.currentTimeMillis() < end) waitFor(16)
        }
        // The whole window is drawn into one bitmap, game views and Compose content included.
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(shot))
        // An empty argument saves to target/shots/shot.png; missing parent folders are made first.
        val file = File(path.ifEmpty { "target/shots/shot.png" })
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.absolutePath}")
    }
}

/** Reads and touches what an activity shows: Compose semantics of its ComposeHostViews and Android TextViews. */
class ScreenDriver(private val activity: Activity) {
    /**
     * Advances only the main looper's clock, not real time.
     */
    private fun waitFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Sends the points as one gesture: the first is ACTION_DOWN, the last ACTION_UP and the rest
     * ACTION_MOVE, all with the same down time and 16 ms of looper time between them; 100 ms more
     * pass at the end.
     */
    fun touch(points: List<Pair<Float, Float>>) {
        val decor = activity.window.decorView
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { index, (x, y) ->
            val action = when (index) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            waitFor(16)
            // A single point is DOWN by the first branch and gets its UP here, making a tap.
            if (points.size == 1) {
                decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
            }
        }
        waitFor(100)
    }

    /** Taps the first text on screen that equals, else contains, the given one; false when none is shown. */
    fun tapText(text: String): Boolean {
        // An exact match wins over a containing one: with "Terms & Privacy Policy" and "Privacy
        // Policy" both on screen, tapText("Privacy Policy") picks the second.
        val found = texts().firstOrNull { it.first == text } ?: texts().firstOrNull { it.first.contains(text) }
        if (found == null) return false
        // Taps the centre of the text's bounds.
        touch(listOf(found.second.center.x to found.second.center.y))
        return true
    }

    /** Every text on screen with its bounds in window pixels: Compose semantics and Android TextViews. */
    fun texts(): List<Pair<String, Rect>> {
        val out = mutableListOf<Pair<String, Rect>>()
        fun visit(view: View) {
            // A hidden view is skipped together with all its children.
            if (!view.isShown) return
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            if (view is TextView && view.text.isNotEmpty()) {
                out += view.text.toString() to Rect(at[0].toFloat(), at[1].toFloat(), (at[0] + view.width).toFloat(), (at[1] + view.height).toFloat())
            }
            sceneOf(view)?.semanticsOwners?.forEach { owner ->
                fun walk(node: SemanticsNode) {
                    // Compose bounds are relative to the scene's root, so they are moved by the
                    // host view's window position.
                    val bounds = node.boundsInRoot.translate(at[0].toFloat(), at[1].toFloat())
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text to bounds }
                    // Content descriptions come wrapped in brackets, which is why labels like
                    // "[Settings]" and "[Close]" appear in the lists.
                    node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" to bounds }
                    // The unmerged tree is walked, so each node's texts are listed separately,
                    // parents before children.
                    node.children.forEach(::walk)
                }
                walk(owner.unmergedRootSemanticsNode)
            }
            // Texts come out depth first: a view's own texts, then its children's in order.
            if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        visit(activity.window.decorView)
        return out
    }

    /**
     * Walks up the view's class hierarchy for the first declared field typed exactly
     * ImageComposeScene and reads it through reflection; null when there is no such field or it
     * holds nothing.
     */
    private fun sceneOf(view: View): ImageComposeScene? = generateSequence<Class<*>>(view.javaClass) { it.superclass }
        .mapNotNull { type -> type.declaredFields.firstOrNull { it.type == ImageComposeScene::class.java } }
        .firstOrNull()?.let { field -> field.isAccessible = true; field.get(view) as ImageComposeScene? }

}
