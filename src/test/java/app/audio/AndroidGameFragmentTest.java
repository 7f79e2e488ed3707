/*
 * Robolectric tests that host the game fragment the way the app places it. They check that its
 * surface, listener and game thread come up, and that the looping music follows audio focus,
 * settings and the lifecycle. They also check that sound effects are limited per sound and per
 * burst. Every test starts after the setup's runnable has run on the game thread. Teardown drives
 * the activity to destroyed unless the test already did.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import app.config.AudioManager2;
import app.config.ItemSpec;
import app.resources.AudioPlayer;
import app.tasks.IdProvider;
import sound.SoundSystem;
import surface.GameSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class AndroidGameFragmentTest {
    /** The activity base MainActivity stands on. */
    public static class Host extends IdProvider {
    }

    ActivityController<Host> controller;
    ViewGroup container;
    AndroidGameFragment fragment;

    @Before
    public void hostGameFragment() throws Exception {
        // Every media source reports a 2000 ms duration with no preparation delay, so the music
        // player can prepare and start under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        controller = Robolectric.buildActivity(Host.class).setup();
        Host activity = controller.get();
        // As AppUtils.FragmentContainer does: the AndroidView factory makes the container and posts the placement.
        container = (ViewGroup) new ViewFactory(View.generateViewId(), activity.getSupportFragmentManager()).invoke(activity);
        activity.setContentView(container);
        // Idling the main looper runs the placement runnable the factory posted, which is what
        // puts the fragment under its tag for the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (AndroidGameFragment) activity.getSupportFragmentManager().findByTag("gdx_game_fragment");
        // A runnable posted to the game runs once the listener has been created.
        CountDownLatch ran = new CountDownLatch(1);
        // The await returns false after five seconds, so a game thread that never starts fails
        // here instead of hanging every test.
        AudioPlayer.instance.play(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @After
    public void destroy() {
        // A test may have destroyed the activity already; only a live one is driven through pause,
        // stop and destroy.
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void gameFragmentIsPlacedCreatedAndItsListenerStarted() throws Exception {
        assertTrue(container.getChildAt(0) instanceof GameSurfaceView);
        assertTrue(fragment.config instanceof ItemSpec);
        assertSame(fragment, AudioPlayer.app);
        // The listener has loaded 18 entries into the sound table by the time setup's runnable
        // ran.
        assertEquals(18, AudioManager2.sounds.size());
        String[] thread = new String[1];
        CountDownLatch ran = new CountDownLatch(1);
        AudioPlayer.instance.play(() -> {
            thread[0] = Thread.currentThread().getName();
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // Work handed to play runs on the thread named GLThread, not on the test thread.
        assertEquals("GLThread", thread[0]);
    }

    @Test
    public void musicLoopsWithFocusHeldWhileResumedAndPausesOnPauseAndDestroy() {
        MediaPlayer music = AudioManager2.musicPlayer;
        assertTrue(music.isLooping());
        assertTrue(music.isPlaying());
        // The music starts at volume 0.7.
        assertEquals(0.7f, shadowOf(music).getLeftVolume(), 1e-6f);

        ShadowAudioManager audio = shadowOf((AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE));
        ShadowAudioManager.AudioFocusRequest held = audio.getLastAudioFocusRequest();
        assertSame(fragment.focusListener, held.listener);
        // Another app ducks the music and gives the focus back; a settings change reaches it too.
        held.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        // Ducking scales the music to a fifth of its volume: 0.7 × 0.2 = 0.14. Regaining focus
        // brings back 0.7.
        assertEquals(0.14f, shadowOf(music).getLeftVolume(), 1e-6f);
        held.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(0.7f, shadowOf(music).getLeftVolume(), 1e-6f);
        AudioManager2.initializeSettings(true, 0.3f, true, 1.0f);
        // New settings reach the playing music at once, here setting its volume to 0.3.
        assertEquals(0.3f, shadowOf(music).getLeftVolume(), 1e-6f);

        controller.pause();
        // Pausing abandons the very request that was held and clears the fragment's reference to
        // it, and the music stops.
        assertSame(held.audioFocusRequest, audio.getLastAbandonedAudioFocusRequest());
        assertNull(fragment.audioFocusRequest);
        assertFalse(music.isPlaying());
        controller.resume();
        assertTrue(music.isPlaying());
        // Resuming requests focus again, and the fragment keeps the request it made.
        assertNotNull(fragment.audioFocusRequest);
        assertSame(fragment.audioFocusRequest, audio.getLastAudioFocusRequest().audioFocusRequest);

        controller.pause().stop().destroy();
        assertFalse(music.isPlaying());
    }

    @Test
    public void soundsKeepTheirGapsAndTheBurstCap() {
        // The shadow pool records each play it accepts, so this private list shows what the rate
        // limits let through.
        List<?> played = ReflectionHelpers.getField(shadowOf(((SoundSystem) AudioPlayer.audio).soundPool), "playedSounds");
        String[] frequent = {"sfx/etfx_shoot_pistol02.wav", "sfx/etfx_impact_metal01.wav", "sfx/etfx_shoot_energy01.wav",
                "sfx/etfx_shoot_rocket02.wav", "sfx/etfx_target_hit.wav", "sfx/etfx_explosion_grenade.wav"};
        for (String path : frequent) {
            AudioManager2.playSound(path);
        }
        AudioManager2.playSound("sfx/etfx_shoot_pistol02.wav");
        // Seven calls but six plays: the six distinct sounds all play, and the repeated pistol
        // shot, right after its first play, is dropped.
        assertEquals(6, played.size());
        // Sound effects play at volume 0.8.
        assertEquals(0.8f, (float) ReflectionHelpers.getField(played.get(0), "leftVolume"), 1e-6f);

        // At 60 ms each sound's own gap has passed.
        ShadowSystemClock.advanceBy(Duration.ofMillis(60));
        for (String path : frequent) {
            AudioManager2.playSound(path);
        }
        // The gaps have passed, but only 12 plays fit in 120 ms: the sixth of this round is dropped.
        assertEquals(11, played.size());
        ShadowSystemClock.advanceBy(Duration.ofMillis(59));
        AudioManager2.playSound("sfx/etfx_shoot_pistol02.wav");
        AudioManager2.playSound("sfx/button.wav");
        // At 119 ms only one of these two plays fits, bringing the window to the 12-play cap.
        assertEquals(12, played.size());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        AudioManager2.playSound("sfx/etfx_shoot_pistol02.wav");
        // At 120 ms a pistol shot plays and the count reaches 13, so first-round plays no longer
        // count against the cap.
        assertEquals(13, played.size());
    }
}
