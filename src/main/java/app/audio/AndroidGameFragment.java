/*
 * Hosts the game inside a fragment. onCreateView reads the saved audio preferences and loads the
 * native gdx library once per process. It then builds the graphics, input, audio and file
 * backends, publishes them on static AudioPlayer fields, and returns the graphics surface view as
 * the fragment's view. onResume requests game audio focus only while no request is held. onPause
 * releases that request and clears the field so the next resume asks again, and AudioManager2
 * follows the same resume and pause calls.
 */
package app.audio;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import app.tasks.IdProvider;

import utils.LibraryLoader;
import utils.NativesLoader;

import display.ScreenStrategy;

import app.resources.AudioPlayer;

import app.config.AudioManager2;
import app.config.ItemSpec;
import app.config.PendingAudioSettings;

import app.sdk.events.AssetFileAccess;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.AppConfig;
import backend.FragmentLifecycleListener;
import backend.GameFragmentBase;
import backend.GameGraphics;
import backend.GameInput;
import backend.ImmersiveModeListener;

import sound.SoundSystem;

import surface.GameSurfaceView;

import threads.PoolThreadFactory;

import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.utils.ObjectMap;

public final class AndroidGameFragment extends GameFragmentBase {

    /**
     * Holds the asset manager and the pending audio settings built in onCreateView; the same
     * object is later assigned as the audio backend.
     */
    public ItemSpec config;
    /**
     * Set only between a request in onResume and its release in onPause; while it is non-null,
     * onResume makes no new request.
     */
    public AudioFocusRequest audioFocusRequest;
    /**
     * Created once per fragment and passed to every focus request, so all focus-change callbacks
     * reach this one listener.
     */
    public final AttackType focusListener;

    public AndroidGameFragment() {
        this.focusListener = new AttackType();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (this.audioFocusRequest == null) {
            Object service;

            Context context = this.getHostActivity();

            if (context != null) {
                service = context.getSystemService(Context.AUDIO_SERVICE);
            } else {
                service = null;
            }

            // A missing host activity or a service of another type both give null; then no focus
            // is requested and the field stays null, so the next resume tries again.
            AudioManager audioManager = service instanceof AudioManager ? (AudioManager) service : null;

            if (audioManager != null) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();

                // AUDIOFOCUS_GAIN asks for long-term focus; accepting delayed gain lets the system
                // grant focus later through the listener when it cannot grant it at once.
                this.audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(audioAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(this.focusListener)
                        .build();

                audioManager.requestAudioFocus(this.audioFocusRequest);
            }
        }

        // Runs on every resume, whether or not a focus request was made just above.
        AudioManager2.onResume();
    }

    @Override
    public final void onPause() {
        Object service;

        Context context = this.getHostActivity();

        if (context != null) {
            service = context.getSystemService(Context.AUDIO_SERVICE);
        } else {
            service = null;
        }

        AudioManager audioManager = service instanceof AudioManager ? (AudioManager) service : null;

        if (audioManager != null) {
            AudioFocusRequest request = this.audioFocusRequest;

            if (request != null) {
                audioManager.abandonAudioFocusRequest(request);
            }

            // Cleared only when the audio service was found; with no host activity the old request
            // stays set, and onResume will not request again.
            this.audioFocusRequest = null;
        }

        // The music stops with the focus; onResume starts it again.
        AudioManager2.onPause();
        super.superCalled = true;
    }

    @Override
    public final void onDestroy() {
        // AudioManager2 is paused before the base class tears the fragment down.
        AudioManager2.onPause();
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        AppConfig gameConfig = new AppConfig();
        ScreenStrategy resolutionStrategy = new ScreenStrategy(21);

        // Turns off the accelerometer and compass, turns on immersive mode and asks for 8
        // multisample samples; the immersive flag is read again near the end of this method.
        gameConfig.useAccelerometer = false;
        gameConfig.useCompass = false;
        gameConfig.useImmersiveMode = true;
        gameConfig.numSamples = 8;

        // Uses the same preferences file name as AudioSettingsStore, so the values stored there
        // are the ones read here.
        SharedPreferences preferences = this.requireHostContext().getSharedPreferences("audio_settings", Context.MODE_PRIVATE);

        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

        ItemSpec itemSpec = new ItemSpec();

        itemSpec.assets = this.requireHostContext().getAssets();

        // Defaults cover a first launch or a missing key: music on at volume 0.7, and sound on at
        // full volume 1.0.
        boolean musicEnabled = preferences.getBoolean("music_enabled", true);
        float musicVolume = preferences.getFloat("music_volume", 0.7F);
        boolean soundEnabled = preferences.getBoolean("sound_enabled", true);
        float soundVolume = preferences.getFloat("sound_volume", 1.0F);

        itemSpec.audioSettings = new PendingAudioSettings(musicEnabled, musicVolume, soundEnabled, soundVolume);

        this.config = itemSpec;

        // Locking on the class makes the check and the flag update one step across fragments, so
        // the gdx native library loads at most once per process.
        synchronized (NativesLoader.class) {
            if (!NativesLoader.nativesLoaded) {
                LibraryLoader.load("gdx");
                NativesLoader.nativesLoaded = true;
            }
        }

        // Graphics must be built before input, because input is given the graphics surface view.
        this.graphics = new GameGraphics(this, gameConfig, resolutionStrategy);

        IdProvider context = this.getHostActivity();

        GameSurfaceView view = this.graphics.view;

        this.input = new GameInput(this, context, view, gameConfig);

        IdProvider audioContext = this.getHostActivity();

        this.audio = new SoundSystem(audioContext, gameConfig);

        AssetManager assets = this.requireHostContext().getResources().getAssets();

        IdProvider fileContext = this.getHostActivity();

        this.files = new AssetFileAccess(assets, fileContext);

        PoolThreadFactory threadFactory = new PoolThreadFactory(0);

        threadFactory.threadCount = new AtomicInteger();

        new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                threadFactory
        ).allowCoreThreadTimeOut(false);

        new ObjectMap();
        new ObjectMap();
        new ObjectMap();

        this.audioBackend = this.config;
        this.handler = new Handler();

        ClipboardManager clipboard = (ClipboardManager) this.getHostActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        FragmentLifecycleListener lifecycleListener = new FragmentLifecycleListener(this);

        // The listener list is guarded by its own monitor, so adding to it synchronizes on that
        // list.
        synchronized (this.lifecycleListeners) {
            this.lifecycleListeners.add(lifecycleListener);
        }

        // These static fields point at this fragment's backends until a later onCreateView
        // overwrites them.
        AudioPlayer.app = this;
        AudioPlayer.input = this.input;
        AudioPlayer.audio = this.audio;
        AudioPlayer.files = this.files;
        AudioPlayer.graphics = this.graphics;

        if (gameConfig.useImmersiveMode) {
            // Applies the immersive system UI flags directly to the surface view.
            this.graphics.view.setSystemUiVisibility(5894);
        }

        if (gameConfig.useImmersiveMode) {
            try {
                // Lets the fragment react when the system UI visibility changes; if installing it
                // throws, the error is logged at log level 2 or higher and the view is still
                // returned.
                this.getHostActivity().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(this));
            } catch (Throwable error) {
                if (this.logLevel >= 2) {
                    Log.i("AndroidApplication", "Can't create OnSystemUiVisibilityChangeListener, unable to use immersive mode.", error);
                }
            }
        }

        if (this.requireHostContext().getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS) {
            this.input.getClass();
        }

        GameSurfaceView rootView = this.graphics.view;

        Intrinsics.checkNotNullExpressionValue(rootView, "initializeForView(...)");

        // The graphics surface view becomes the fragment's whole content view.
        return rootView;
    }
}
