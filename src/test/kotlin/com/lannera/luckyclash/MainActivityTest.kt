/*
 * Robolectric tests that start MainActivity on a 400 x 800 dp portrait screen and check it through
 * the texts it shows and the touches it takes: the terms screen, the HUD, settings, category
 * panels and the battle behind them. Tests begin with launch, or with mainScreen, which also
 * accepts the terms and waits for the battle and its HUD. Battle state is read and changed only
 * inside onGameThread, whose FutureTask goes to AudioPlayer.instance.play and is awaited up to 5
 * s. waitUntil polls a condition while advancing the main looper and real time together, and
 * destroy tears down every activity a test built.
 */
package com.lannera.luckyclash

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.VibratorManager
import app.audio.AndroidGameFragment
import animation.Animation2
import app.config.AudioManager2
import app.effects.BattleScreen
import app.config.GameState
import app.config.GridSlot
import app.config.HeroConfig
import app.config.SlotEntry
import app.config.TowerConfig
import app.resources.AudioPlayer
import game.callbacks.ActionCallback
import app.config.GameStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSoundPool
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.util.ReflectionHelpers
import sound.SoundSystem
import java.time.Duration
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/**
 * Native graphics mode makes drawing into a Bitmap produce real pixels, which the pixel checks
 * below read; the qualifiers fix an mdpi screen, so dp and pixels are equal unless a test
 * overrides them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-port-mdpi")
class MainActivityTest {
    /**
     * Each media source is reported as a 60,000 ms track with no preparation delay, so the
     * activity's music player can prepare and play under Robolectric.
     */
    @Before
    fun music() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }

    // HUD clicks run at most every 80 ms of uptime, which starts again with each test.
    @Before
    fun clickClock() {
        // A time left from an earlier test could lie ahead of the restarted uptime and hold back
        // the first click's vibration.
        BattleScreen.lastVibrationTime = 0L
    }

    /**
     * Holds every controller a test builds, including a second launch in the same test, so destroy
     * can tear each one down.
     */
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    // Each activity's game thread renders until its fragment is destroyed.
    @After
    fun destroy() = launched.forEach { it.pause().stop().destroy() }

    /**
     * setup takes the activity through create, start, resume and visible; the 1.5 s of looper time
     * then runs the work it posted, so the first screen is composed before the driver reads it.
     */
    private fun launch(): Pair<MainActivity, ScreenDriver> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        return activity to ScreenDriver(activity)
    }

    /**
     * Only the strings, without their bounds.
     */
    private fun texts(driver: ScreenDriver) = driver.texts().map { it.first }

    @Test
    fun firstLaunchShowsTheTermsWithBarsDrawnBehind() {
        val (activity, driver) = launch()
        // A status bar colour of 0 is fully transparent, so the content shows through the bar.
        assertEquals(0, activity.window.statusBarColor)
        assertTrue(texts(driver).containsAll(listOf("Terms & Privacy Policy", "Privacy Policy", "Terms & Conditions", "Accept")))

        // Each link tap starts an ACTION_VIEW activity that the shadow records;
        // nextStartedActivity takes the oldest recorded one, so the second check sees only the
        // terms page.
        assertTrue(driver.tapText("Privacy Policy"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://studio.example/privacy.html", opened.dataString)
        assertTrue(driver.tapText("Terms & Conditions"))
        assertEquals("https://studio.example/terms.html", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun acceptingTheTermsIsKeptAndBringsTheMainScreenWithTheGame() {
        val (activity, driver) = launch()
        assertTrue(driver.tapText("Accept"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        // Robolectric starts every test with empty preferences, so a true flag here was written by
        // the Accept tap.
        assertTrue(activity.getSharedPreferences("luckyclash_prefs", Context.MODE_PRIVATE).getBoolean("terms_accepted", false))
        assertTrue(texts(driver).containsAll(listOf("Units", "Towers", "Hire", "Luck", "Exotic", "[Settings]")))
        val fragment = activity.getFragmentRegistry().findByTag("gdx_game_fragment")
        assertTrue(fragment is AndroidGameFragment)

        // A second activity in the same test shares these preferences, so it skips the terms and
        // opens straight on the main screen.
        val (again, againDriver) = launch()
        assertTrue(texts(againDriver).contains("Hire"))
        again.finish()
    }

    /**
     * Launches, taps Accept, gives the main screen 1.5 s to settle and then waits for the battle's
     * state and the HUD; each wait fails the test after 5 s.
     */
    private fun mainScreen(): Pair<MainActivity, ScreenDriver> {
        val (activity, driver) = launch()
        driver.tapText("Accept")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        game(activity)
        // The HUD has caught up with the battle once it shows the first hire's cost.
        waitUntil { texts(driver).contains("50") }
        return activity to driver
    }

    @Test
    fun settingsOpenAndCloseAndTheirControlsAreStoredAndReachTheGameAudio() {
        val (activity, driver) = mainScreen()
        assertTrue(driver.tapText("[Settings]"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertTrue(texts(driver).containsAll(listOf("Settings", "Music", "Sound", "Vibration")))

        val vibration = driver.texts().first { it.first == "Vibration" }.second
        // One tap 135 px right of the Vibration label's centre, on its row, is expected to switch
        // vibration off, as the stored preference then shows.
        driver.touch(listOf(vibration.center.x + 135f to vibration.center.y))
        val audio = activity.getSharedPreferences("audio_settings", Context.MODE_PRIVATE)
        assertEquals(false, audio.getBoolean("vibration_enabled", true))

        val music = driver.texts().first { it.first == "Music" }.second
        // A drag along the Music row from x 202 through 150 to x 40; the test expects it to end at
        // zero volume and expects zero volume to turn the music off in AudioManager2 as well.
        driver.touch(listOf(202f to music.center.y, 150f to music.center.y, 40f to music.center.y))
        // The default 0.7f would be read if nothing were stored, so 0 proves the drag wrote the
        // value.
        assertEquals(0f, audio.getFloat("music_volume", 0.7f))
        assertEquals(false, AudioManager2.musicEnabled)
        assertEquals(0f, AudioManager2.musicVolume)

        assertTrue(driver.tapText("[Close]"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // The settings labels must be gone once the panel has closed.
        assertTrue(!texts(driver).contains("Vibration"))
    }

    @Test
    fun aCategoryTabOpensItsPanelWithItsUpgradeCardsAndCloseHidesIt() {
        val (_, driver) = mainScreen()
        assertTrue(driver.tapText("Units"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // The open panel lists an upgrade card at level 0 together with a 100 among its texts.
        assertTrue(texts(driver).containsAll(listOf("[Close]", "Unit Damage", "Lv.0", "100")))

        assertTrue(driver.tapText("[Close]"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertTrue(!texts(driver).contains("Unit Damage"))
    }

    @Test
    fun aHudClickPlaysItsSoundAndVibratesAtMostEvery80msWhileVibrationIsOn() {
        val (activity, driver) = mainScreen()
        // Robolectric's private list of playbacks for the SoundPool behind AudioPlayer.audio, read
        // once; the test counts on later plays showing up in this same list.
        val played = ReflectionHelpers.getField<List<*>>(shadowOf((AudioPlayer.audio as SoundSystem).soundPool), "playedSounds")
        val vibrator = shadowOf(activity.getSystemService(VibratorManager::class.java)!!.defaultVibrator)
        // Plays counted before the tap, so only newer ones are searched.
        val before = played.size
        assertTrue(driver.tapText("Units"))
        // The tap's vibration lasts 14 ms.
        assertEquals(14L, vibrator.milliseconds)
        // The tab's own sound, among those the battle plays meanwhile.
        val tabSound = ReflectionHelpers.getField<Int>(AudioManager2.sounds["sfx/etfx_pop_balloon.wav"], "soundId")
        // The sound may be played off the main thread, so the new playbacks are polled until one
        // carries the tab sound's id.
        waitUntil { played.drop(before).any { (it as ShadowSoundPool.Playback).soundId == tabSound } }

        // A click callback built directly, with an empty action, to reach the HUD's sound and
        // vibration path without any view.
        val click = ActionCallback("sfx/button.wav", 10, {})
        ShadowVibrator.reset()
        // The tap's touch and the waits after it have moved uptime more than 80 ms past the tab's
        // vibration, so this click vibrates again for 14 ms.
        click.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(14L, vibrator.milliseconds)
        ShadowVibrator.reset()
        // idle does not advance the looper clock, so this second click lands within 80 ms of the
        // first and does not vibrate.
        click.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0L, vibrator.milliseconds)

        activity.getSharedPreferences("audio_settings", Context.MODE_PRIVATE).edit().putBoolean("vibration_enabled", false).apply()
        // 100 ms moves past the 80 ms window, so the 0 below comes from the stored setting, not
        // from the time limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0L, vibrator.milliseconds)
    }

    @Test
    fun aWonBattleShowsTheVictoryOverlayKeepsItsTrophiesAndPlayAgainStartsANewBattle() {
        val (activity, driver) = mainScreen()
        // mainScreen has already waited for the battle, so the value is read directly.
        val game = (activity.getFragmentRegistry().findByTag("gdx_game_fragment") as AndroidGameFragment).config.value
        // Sets every secondary health entry to zero on the game thread, which the test expects to
        // end the battle as a win.
        onGameThread { game.secondaryHealth.replaceAll { 0f } }
        // Wall-clock deadline: the looper advances 100 ms at a time until the overlay shows or 5 s
        // pass.
        val deadline = System.currentTimeMillis() + 5000
        while (!texts(driver).contains("Victory!") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(texts(driver).containsAll(listOf("Victory!", "Play Again")))
        val prefs = activity.getSharedPreferences("luckyclash_prefs", Context.MODE_PRIVATE)
        // Trophies may be stored a little after the overlay appears, so the test waits for a
        // positive count before comparing it with the overlay's +N text.
        waitUntil { prefs.getInt("trophies", 0) > 0 }
        val trophies = prefs.getInt("trophies", 0)
        assertTrue(texts(driver).contains("+$trophies"))

        assertTrue(driver.tapText("Play Again"))
        val again = System.currentTimeMillis() + 5000
        // Status is polled on the game thread every 20 ms for up to 5 s, then the main looper gets
        // 500 ms to remove the overlay.
        while (onGameThread { game.status } != GameStatus.PLAYING && System.currentTimeMillis() < again) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(GameStatus.PLAYING, onGameThread { game.status })
        assertTrue(!texts(driver).contains("Victory!"))
    }

    @Test
    fun hireSpendsItsCostAndTheHeroLandsInABenchSlot() {
        val (activity, driver) = mainScreen()
        val game = game(activity)
        assertTrue(driver.tapText("Hire"))
        // The hero lands on the bench asynchronously, so the test waits for any filled grid slot.
        waitUntil { onGameThread { game.grid.any { it != null } } }
        assertEquals(1, onGameThread { game.hireCount })
        // The HUD cost moves from the first hire's 50 to 60 for the next one.
        waitUntil { texts(driver).contains("60") }
    }

    @Test
    fun aCompleteRecipeCardSpawnsItsExoticOnTheBench() {
        val (activity, driver) = mainScreen()
        val game = game(activity)
        // Three heroes placed in slots 0, 1 and 2 on the game thread, forming the recipe the
        // Exotic card expects.
        onGameThread { listOf("knight", "spearman", "paladin").forEachIndexed { slot, id -> put(game, slot, id) } }
        assertTrue(driver.tapText("Exotic"))
        waitUntil { texts(driver).contains("Spawn") }
        // Gives the panel time to finish appearing before Spawn is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertTrue(driver.tapText("Spawn"))
        // The test expects the three ingredients to be used up, leaving storm_titan as the only
        // hero on the bench.
        waitUntil { onGameThread { game.grid.filterNotNull().map { it.firstEntryItem.heroId } } == listOf("storm_titan") }
    }

    /**
     * This test runs on a 360 x 640 dp xxhdpi screen instead of the class default.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
    fun aHeroDraggedFromTheBenchOntoTheFieldIsDeployedAndWalksToItsWaypoint() {
        val (activity, driver) = mainScreen()
        val game = game(activity)
        val view = gameView(activity)
        onGameThread { put(game, 0, "knight") }
        // The game view's top-left corner in window pixels, added to game coordinates to get touch
        // points.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val from = onGameThread { game.slotX(0) to game.slotY(0) }
        // Centre of the play field, in the game's coordinates.
        val to = onGameThread { game.playField().let { it.left + it.width / 2 to it.bottom + it.height / 2 } }
        // Eleven points from the bench slot to the field centre, each a tenth of the way further;
        // game y grows upwards and window y downwards, so y is turned over as view.height - y. For
        // example, a slot at game y 100 in a 1920 px high view becomes window y 1820 plus the
        // view's offset.
        driver.touch((0..10).map { at[0] + from.first + (to.first - from.first) * it / 10 to at[1] + view.height - (from.second + (to.second - from.second) * it / 10) })
        waitUntil { onGameThread { game.deployed.size } == 1 }
        // Deploying takes the hero off its bench slot.
        assertEquals(null, onGameThread { game.grid[0] })
        val start = onGameThread { game.deployed[0].x }
        // Passes once the deployed hero's x changes, or once no hero is deployed any more.
        waitUntil { onGameThread { game.deployed.firstOrNull()?.let { it.x != start } ?: true } }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
    fun theGameViewShowsTheDrawnFieldBenchAndTowers() {
        val (activity, _) = mainScreen()
        val game = game(activity)
        val view = gameView(activity)
        val scene = game.sceneConfig
        // The second tower on the player's side, used to find a pixel inside its square.
        val tower = scene.playerTowers[1] as TowerConfig
        // A fresh frame is asked for until one shows the field's, the background's, the grid's and a tower's colours.
        waitUntil {
            // framesShown changes only when a new frame is shown, so the loop asks for one and
            // waits up to 2 s for the count to move.
            val shown = view.framesShown
            view.requestFrame()
            val until = System.currentTimeMillis() + 2000
            while (view.framesShown == shown && System.currentTimeMillis() < until) Thread.sleep(10)
            val field = onGameThread { game.playField() }
            val cell = onGameThread { game.cellSize() }
            val slot = onGameThread { game.slotX(0) to game.slotY(0) }
            // The view is drawn into a bitmap of its own size, so pixels are read in view
            // coordinates.
            val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(shot))
            fun shows(expected: com.badlogic.gdx.graphics.Color, x: Float, y: Float): Boolean {
                // Bitmap rows count from the top and game y from the bottom: game y 0 maps to row
                // height - 1.
                val pixel = shot.getPixel(x.toInt(), view.height - 1 - y.toInt())
                // Red, green and blue must each lie within 2 of the expected 0..1 value scaled to
                // 0..255; alpha is not compared.
                return listOf(Color.red(pixel) to expected.r, Color.green(pixel) to expected.g, Color.blue(pixel) to expected.b)
                    .all { (got, want) -> Math.abs(want * 255f - got) <= 2f }
            }
            // Samples: 4 px inside the field's left edge at mid height; halfway between the view's
            // left edge and the field's, e.g. x 20 for a field starting at 40; a quarter cell
            // below and left of bench slot 0's point; and 2 px inside the left side of the tower's
            // square at its centre height.
            shows(scene.playFieldColor, field.left + 4f, field.bottom + field.height / 2)
                && shows(scene.clearColor, field.left / 2, field.bottom + field.height / 2)
                && shows(scene.gridColor, slot.first - cell / 4, slot.second - cell / 4)
                && shows(scene.playerTowerColor, field.left + tower.x * field.width - tower.size / 2 + 2f, field.bottom + tower.y * field.height)
        }
    }

    @Test
    fun aLostBattleShowsTheDefeatOverlayAndEarnsNoTrophies() {
        val (activity, driver) = mainScreen()
        val game = game(activity)
        // Sets every primary health entry to zero, which the test expects to end the battle as a
        // loss.
        onGameThread { game.primaryHealth.replaceAll { 0f } }
        waitUntil { texts(driver).contains("Defeat!") }
        // Preferences start empty in each test, so 0 means nothing was stored for the loss.
        assertEquals(0, activity.getSharedPreferences("luckyclash_prefs", Context.MODE_PRIVATE).getInt("trophies", 0))
    }

    @Test
    fun theCoinCounterFollowsTheGameGold() {
        val (activity, driver) = mainScreen()
        val game = game(activity)
        onGameThread { game.gold = 4321 }
        // A range rather than 4321 alone, since the battle can add gold between the write and the
        // HUD reading it.
        waitUntil { texts(driver).any { it.toIntOrNull() in 4321..4400 } }
    }

    /** The battle, once the game thread has started it. */
    private fun game(activity: MainActivity): GameState {
        val spec = (activity.getFragmentRegistry().findByTag("gdx_game_fragment") as AndroidGameFragment).config
        // Waits up to 5 s for the value and fails the test otherwise.
        waitUntil { spec.value != null }
        return spec.value
    }

    /**
     * The view the game fragment's graphics draw into.
     */
    private fun gameView(activity: MainActivity) =
        (activity.getFragmentRegistry().findByTag("gdx_game_fragment") as AndroidGameFragment).graphics.view

    /** A hero of the shipped list alone in a bench slot, with its sheet's animations. */
    private fun put(game: GameState, slot: Int, id: String) {
        // Throws if the shipped list has no hero with that id.
        val hero = (game.heroPool.heroes as List<*>).map { it as HeroConfig }.first { it.heroId == id }
        val animations = game.animationsFor(hero)
        // Whatever the slot held is replaced; callers run this on the game thread.
        game.grid[slot] = GridSlot(arrayListOf(SlotEntry(hero, animations.first as Animation2, animations.second as Animation2, 0f, 0f)))
    }

    /**
     * Each round advances the main looper 50 ms and sleeps 20 ms of real time so the game thread
     * moves too; the check runs once more after the loop, so a condition met at the deadline still
     * passes and a miss fails as an assertion.
     */
    private fun waitUntil(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    /**
     * The result is awaited for 5 s; a timeout throws TimeoutException, and an exception inside
     * the call comes back wrapped in ExecutionException.
     */
    private fun <T> onGameThread(call: () -> T): T = FutureTask(call).also { AudioPlayer.instance.play(it) }.get(5, TimeUnit.SECONDS)
}
