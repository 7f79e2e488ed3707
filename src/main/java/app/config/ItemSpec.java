package app.config;

import android.content.res.AssetManager;

import com.badlogic.gdx.ApplicationListener;

/**
 * The game listener AndroidGameFragment creates, with the assets and the audio settings the
 * fragment read from "audio_settings". On create, on the game thread, it loads the sounds and the
 * music and applies those settings, which starts the music when it is enabled.
 */
public final class ItemSpec implements ApplicationListener {
    public AssetManager assets;
    public PendingAudioSettings audioSettings;

    @Override
    public void create() {
        AudioManager2.loadAll(this.assets);
        PendingAudioSettings settings = this.audioSettings;
        AudioManager2.initializeSettings(settings.musicEnabled, settings.musicVolume, settings.soundEnabled, settings.soundVolume);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void render() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
