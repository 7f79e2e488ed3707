/*
 * Static audio state for an Android game. loadAll first releases the earlier state, then loads
 * each path in soundPaths as a LibGDX Sound, then prepares a looping MediaPlayer for the
 * background music. playSound checks the enabled flags, applies a burst limit shared by the
 * frequent sounds and a minimum gap for each path, then plays at a scaled volume. The music
 * methods all act on the shared musicPlayer, and ducking lowers it to 20% of musicVolume. loadAll
 * must run before anything can play, and releaseAll resets every field. Most failures are logged
 * or ignored, not thrown.
 */
package app.config;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import com.badlogic.gdx.audio.Sound;

public abstract class AudioManager2 {

    public static MediaPlayer musicPlayer;
    /**
     * Set to true after the load loop even if some sounds, or all of them, failed to load.
     */
    public static volatile boolean soundsLoaded = false;
    public static AssetManager assets;
    /**
     * Maps a sound path to its Sound and holds only the sounds that loaded successfully.
     */
    public static final LinkedHashMap sounds = new LinkedHashMap();
    /**
     * Uptime in milliseconds of the last accepted play of each path.
     */
    public static final LinkedHashMap lastPlayTimes = new LinkedHashMap();
    public static boolean ducked = false;
    public static boolean musicEnabled = true;
    public static float musicVolume = 0.7F;
    public static boolean sfxEnabled = true;
    public static float sfxVolume = 1.0F;
    /**
     * Start of the current 120 ms burst window, shared by all the frequent sounds.
     */
    public static long lastSfxTime = 0L;
    public static int sfxBurstCount = 0;
    public static final List soundPaths;

    public static void loadAll(AssetManager assetManager) {
        z6.i_2.f(assetManager, "assets");
        // Releasing first disposes the Sounds and the player from any earlier load, so a reload
        // does not keep them alive.
        releaseAll();
        assets = assetManager;
        List paths = soundPaths;
        Log.i("AudioManager", "loadAll — starting (" + paths.size() + " sounds via LibGDX)");

        int loadedCount = 0;
        // A path that fails is logged and skipped; it is then missing from sounds, and playSound
        // returns without playing it.
        for (String path : (List<String>) paths) {
            try {
                Sound sound = app.resources.AudioPlayer.audio.newSound(app.resources.AudioPlayer.files.internal(path));
                sounds.put(path, sound);
                loadedCount++;
            } catch (Exception e) {
                Log.e("AudioManager", "Failed to load sound: " + path, e);
            }
        }

        soundsLoaded = true;
        Log.i("AudioManager", "loadAll — " + loadedCount + "/" + soundPaths.size() + " sounds loaded OK");

        try {
            AssetFileDescriptor afd = assetManager.openFd("music/background.ogg");
            z6.i_2.e(afd, "openFd(...)");
            MediaPlayer mp = new MediaPlayer();
            AudioAttributes attrs = new android.media.AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            mp.setAudioAttributes(attrs);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor is closed once setDataSource has been given its offset and length.
            afd.close();
            mp.setLooping(true);
            // prepare runs synchronously. If any step throws, musicPlayer stays null, because
            // releaseAll cleared it, and playMusic then only logs a warning.
            mp.prepare();
            musicPlayer = mp;
            Log.i("AudioManager", "Music prepared OK");
        } catch (Exception e) {
            Log.e("AudioManager", "Failed to prepare music", e);
        }

        Log.i("AudioManager", "loadAll — done: sounds=" + sounds.size() + ", musicPlayer=" + (musicPlayer != null));
    }

    public static void onResume() {
        // If isPlaying throws, the exception is swallowed and the method goes on to restart the
        // music.
        if (soundsLoaded && musicEnabled) {
            try {
                MediaPlayer player = musicPlayer;
                if (player != null && player.isPlaying()) {
                    return;
                }
            } catch (Exception e) {
            }

            Log.i("AudioManager", "onResume — restarting music");
            playMusic();
        }
    }

    public static void onPause() {
        try {
            MediaPlayer player = musicPlayer;
            if (player != null && player.isPlaying()) {
                player = musicPlayer;
                if (player != null) {
                    player.pause();
                }
            }
        } catch (Exception e) {
            Log.e("AudioManager", "onPause FAILED", e);
        }
    }

    public static void playMusic() {
        MediaPlayer player = musicPlayer;
        if (player == null) {
            Log.w("AudioManager", "playMusic — musicPlayer is null, cannot play");
        } else {
            if (musicEnabled) {
                try {
                    if (!player.isPlaying()) {
                        // For example, a musicVolume of 0.7 gives 0.14 while ducked.
                        float volume = ducked ? musicVolume * 0.2F : musicVolume;
                        player.setVolume(volume, volume);
                        player.start();
                        Log.i("AudioManager", "playMusic OK — vol=" + volume + " (ducked=" + ducked + ')');
                    }
                } catch (Exception e) {
                    Log.e("AudioManager", "playMusic FAILED", e);
                }
            }

        }
    }

    public static void playSound(String path) {
        z6.i_2.f(path, "path");
        // Returns without playing when sounds are not loaded, effects are disabled, or sfxVolume
        // is zero or below.
        if (!(soundsLoaded && sfxEnabled && !(sfxVolume <= 0.0F))) return;
        Object entry = sounds.get(path);
        if (entry == null) return;
        Sound sound = (Sound)entry;
        // Uptime is monotonic, so changing the wall clock does not affect the gaps.
        long now = SystemClock.uptimeMillis();
        // Frequent sounds share a burst limit of 12 plays per 120 ms.
        boolean highFreq = path.equals("sfx/etfx_shoot_pistol02.wav")
            || path.equals("sfx/etfx_impact_metal01.wav")
            || path.equals("sfx/etfx_shoot_energy01.wav")
            || path.equals("sfx/etfx_shoot_rocket02.wav")
            || path.equals("sfx/etfx_target_hit.wav")
            || path.equals("sfx/etfx_explosion_grenade.wav");
        if (highFreq) {
            // The window restarts once 120 ms have passed since it began, so a 13th frequent play
            // inside one window is dropped. The slot is taken before the gap check below, so a
            // play that the gap check rejects still uses up a slot.
            if (now - lastSfxTime >= 120L) { lastSfxTime = now; sfxBurstCount = 0; }
            if (sfxBurstCount >= 12) return;
            ++sfxBurstCount;
        }
        // Minimum gap in milliseconds between plays of the same sound.
        long minGap;
        switch (path) {
            case "sfx/etfx_shoot_pistol02.wav":    minGap = 35L; break;
            case "sfx/etfx_shoot_rocket02.wav":    minGap = 35L; break;
            case "sfx/etfx_shoot_energy01.wav":    minGap = 35L; break;
            case "sfx/etfx_impact_metal01.wav":    minGap = 50L; break;
            case "sfx/etfx_target_hit.wav":        minGap = 40L; break;
            case "sfx/etfx_explosion_poof.wav":    minGap = 40L; break;
            case "sfx/etfx_explosion_grenade.wav":  minGap = 60L; break;
            case "sfx/etfx_explosion_nuke.wav":     minGap = 60L; break;
            default:                                minGap = 20L; break;
        }
        Long lastPlay = (Long) lastPlayTimes.get(path);
        // For example, a pistol shot at 1000 ms and another at 1030 ms: 30 is less than 35, so the
        // second is dropped, while a shot at 1035 ms would play.
        if (lastPlay != null && now - lastPlay < minGap) return;
        // Only plays that pass the checks update the timestamp, so rejected attempts do not push
        // the gap forward.
        lastPlayTimes.put(path, now);
        float baseVol = switch (path) {
            case "sfx/etfx_shoot_rocket02.wav",
                 "sfx/etfx_impact_metal01.wav",
                 "sfx/etfx_shoot_energy01.wav",
                 "sfx/etfx_shoot_pistol02.wav",
                 "sfx/etfx_target_hit.wav" -> 0.8F;
            default -> 1.0F;
        };
        // For example, an sfxVolume of 0.5 for a pistol shot gives 0.5 × 0.8 = 0.4.
        float vol = sfxVolume * baseVol;
        try {
            sound.play(vol);
        } catch (Exception e) {
            Log.e("AudioManager", "playSound failed for " + path, e);
        }
    }

    public static void releaseAll() {
        // The player is paused before it is released, and errors from release are ignored.
        stopMusic();

        try {
            MediaPlayer player = musicPlayer;
            if (player != null) {
                player.release();
            }
        } catch (Exception e) {
        }

        musicPlayer = null;

        // Each Sound is disposed, with errors ignored. The maps and the rate-limit counters are
        // then cleared so the next load starts fresh.
        for (Map.Entry entry : (Set<Map.Entry>) sounds.entrySet()) {
            Sound sound = (Sound) entry.getValue();

            try {
                sound.dispose();
            } catch (Exception e) {
            }
        }

        sounds.clear();
        lastPlayTimes.clear();
        lastSfxTime = 0L;
        sfxBurstCount = 0;
        soundsLoaded = false;
    }

    public static void setDucked(boolean duck) {
        // Does nothing when the state is unchanged. The new volume is applied at once, whether or
        // not the music is playing.
        if (ducked != duck) {
            ducked = duck;

            try {
                float volume = duck ? musicVolume * 0.2F : musicVolume;
                MediaPlayer player = musicPlayer;
                if (player != null) {
                    player.setVolume(volume, volume);
                }
            } catch (Exception e) {
            }

        }
    }

    public static void initializeSettings(boolean enabled, float volume, boolean sfxEnabled, float sfxVolume) {
        musicEnabled = enabled;
        musicVolume = f4.g.e(volume, 0.0F, 1.0F);
        AudioManager2.sfxEnabled = sfxEnabled;
        AudioManager2.sfxVolume = f4.g.e(sfxVolume, 0.0F, 1.0F);
        // Ducking is always cleared here, so the volume set below is the full musicVolume.
        ducked = false;
        String message = "initializeSettings — music=" + enabled + " vol=" + musicVolume + ", sfx=" + sfxEnabled + " vol=" + AudioManager2.sfxVolume;
        Log.i("AudioManager", message);
        if (enabled) {
            MediaPlayer player;
            boolean playing;
            // playing stays true only when a non-null player reports that it is playing. A null
            // player or an exception from isPlaying sets it to false, which leads to playMusic.
            label55: {
                try {
                    playing = true;
                    player = musicPlayer;
                    if (player != null && player.isPlaying()) {
                        break label55;
                    }
                } catch (Exception e) {
                }

                playing = false;
            }

            if (!playing) {
                playMusic();
            } else {
                // When the music is already playing, only its volume is updated; it is not
                // restarted.
                player = musicPlayer;
                if (player != null) {
                    player.setVolume(musicVolume, musicVolume);
                }
            }
        } else {
            stopMusic();
        }

    }

    public static void stopMusic() {
        try {
            MediaPlayer player = musicPlayer;
            if (player != null) {
                // pause is used instead of stop, so playMusic can start the player again without
                // preparing it again.
                player.pause();
            }
        } catch (Exception e) {
            Log.e("AudioManager", "stopMusic FAILED", e);
        }

    }

    static {
        // The order of this list is the load order. It contains all six paths that share the burst
        // limit in playSound.
        soundPaths = CollectionsKt.listOf(new String[]{"sfx/button.wav", "sfx/etfx_explosion_sparkle2.wav", "sfx/etfx_spawn.wav", "sfx/etfx_explosion_minimagic.wav", "sfx/etfx_explosion_magic.wav", "sfx/etfx_pop_balloon.wav", "sfx/etfx_impact_metal01.wav", "sfx/etfx_shoot_rocket02.wav", "sfx/etfx_shoot_pistol02.wav", "sfx/etfx_shoot_energy01.wav", "sfx/etfx_target_hit.wav", "sfx/etfx_explosion_poof.wav", "sfx/etfx_explosion_grenade.wav", "sfx/etfx_explosion_nuke.wav", "sfx/etfx_stun01.wav", "sfx/etfx_explosion_lightning.wav", "sfx/etfx_explosion_chargeup.wav", "sfx/etfx_explosion_dark01.wav"});
    }
}
