package com.lannera.luckyclash

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.VibratorManager
import app.audio.AndroidGameFragment
import app.config.AudioManager2
import app.resources.AudioPlayer
import game.callbacks.ActionCallback
import app.config.GameStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.util.ReflectionHelpers
import sound.SoundSystem
import java.time.Duration
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-port-mdpi")
class MainActivityTest {
    @Before
    fun music() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }

    private fun launch(): Pair<MainActivity, ScreenDriver> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        return activity to ScreenDriver(activity)
    }

    private fun texts(driver: ScreenDriver) = driver.texts().map { it.first }

    @Test
    fun firstLaunchShowsTheTermsWithBarsDrawnBehind() {
        val (activity, driver) = launch()
        assertEquals(0, activity.window.statusBarColor)
        assertTrue(texts(driver).containsAll(listOf("Terms & Privacy Policy", "Privacy Policy", "Terms & Conditions", "Accept")))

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

        assertTrue(activity.getSharedPreferences("luckyclash_prefs", Context.MODE_PRIVATE).getBoolean("terms_accepted", false))
        assertTrue(texts(driver).containsAll(listOf("Units", "Towers", "Hire", "Luck", "Exotic", "[Settings]")))
        val fragment = activity.getFragmentRegistry().findByTag("gdx_game_fragment")
        assertTrue(fragment is AndroidGameFragment)

        val (again, againDriver) = launch()
        assertTrue(texts(againDriver).contains("Hire"))
        again.finish()
    }

    private fun mainScreen(): Pair<MainActivity, ScreenDriver> {
        val (activity, driver) = launch()
        driver.tapText("Accept")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        return activity to driver
    }

    @Test
    fun settingsOpenAndCloseAndTheirControlsAreStoredAndReachTheGameAudio() {
        val (activity, driver) = mainScreen()
        assertTrue(driver.tapText("[Settings]"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertTrue(texts(driver).containsAll(listOf("Settings", "Music", "Sound", "Vibration")))

        val vibration = driver.texts().first { it.first == "Vibration" }.second
        driver.touch(listOf(vibration.center.x + 135f to vibration.center.y))
        val audio = activity.getSharedPreferences("audio_settings", Context.MODE_PRIVATE)
        assertEquals(false, audio.getBoolean("vibration_enabled", true))

        val music = driver.texts().first { it.first == "Music" }.second
        driver.touch(listOf(202f to music.center.y, 150f to music.center.y, 40f to music.center.y))
        assertEquals(0f, audio.getFloat("music_volume", 0.7f))
        assertEquals(false, AudioManager2.musicEnabled)
        assertEquals(0f, AudioManager2.musicVolume)

        assertTrue(driver.tapText("[Close]"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertTrue(!texts(driver).contains("Vibration"))
    }

    @Test
    fun aCategoryTabOpensItsPanelWithItsUpgradeCardsAndCloseHidesIt() {
        val (_, driver) = mainScreen()
        assertTrue(driver.tapText("Units"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertTrue(texts(driver).containsAll(listOf("[Close]", "Unit Damage", "Lv.0", "100")))

        assertTrue(driver.tapText("[Close]"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertTrue(!texts(driver).contains("Unit Damage"))
    }

    @Test
    fun aHudClickPlaysItsSoundAndVibratesAtMostEvery80msWhileVibrationIsOn() {
        val (activity, driver) = mainScreen()
        val played = ReflectionHelpers.getField<List<*>>(shadowOf((AudioPlayer.audio as SoundSystem).soundPool), "playedSounds")
        val vibrator = shadowOf(activity.getSystemService(VibratorManager::class.java)!!.defaultVibrator)
        val before = played.size
        assertTrue(driver.tapText("Units"))
        assertEquals(14L, vibrator.milliseconds)
        val deadline = System.currentTimeMillis() + 5000
        while (played.size == before && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(before + 1, played.size)

        val click = ActionCallback("sfx/button.wav", 10, {})
        ShadowVibrator.reset()
        click.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(14L, vibrator.milliseconds)
        ShadowVibrator.reset()
        click.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0L, vibrator.milliseconds)

        activity.getSharedPreferences("audio_settings", Context.MODE_PRIVATE).edit().putBoolean("vibration_enabled", false).apply()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0L, vibrator.milliseconds)
    }

    @Test
    fun aWonBattleShowsTheVictoryOverlayKeepsItsTrophiesAndPlayAgainStartsANewBattle() {
        val (activity, driver) = mainScreen()
        val game = (activity.getFragmentRegistry().findByTag("gdx_game_fragment") as AndroidGameFragment).config.value
        onGameThread { game.secondaryHealth.replaceAll { 0f } }
        val deadline = System.currentTimeMillis() + 5000
        while (!texts(driver).contains("Victory!") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(texts(driver).containsAll(listOf("Victory!", "Play Again")))
        val trophies = activity.getSharedPreferences("luckyclash_prefs", Context.MODE_PRIVATE).getInt("trophies", 0)
        assertTrue(trophies > 0)
        assertTrue(texts(driver).contains("+$trophies"))

        assertTrue(driver.tapText("Play Again"))
        val again = System.currentTimeMillis() + 5000
        while (onGameThread { game.status } != GameStatus.PLAYING && System.currentTimeMillis() < again) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(GameStatus.PLAYING, onGameThread { game.status })
        assertTrue(!texts(driver).contains("Victory!"))
    }

    private fun <T> onGameThread(call: () -> T): T = FutureTask(call).also { AudioPlayer.instance.play(it) }.get(5, TimeUnit.SECONDS)
}
