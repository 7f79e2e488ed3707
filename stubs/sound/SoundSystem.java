// Stand-in: libGDX's AndroidAudio under the app's name: sounds play through Android's SoundPool
// (Internal files through their asset file descriptor, others by path). Music, audio devices and
// recorders are not part of this stand-in (the app plays its music with a MediaPlayer).
package sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.audio.AudioDevice;
import com.badlogic.gdx.audio.AudioRecorder;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.IntArray;

import backend.AppConfig;

public class SoundSystem implements Audio {
    public final SoundPool soundPool;

    public SoundSystem(Context context, AppConfig config) {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(16).build();
    }

    @Override
    public Sound newSound(FileHandle file) {
        try {
            if (file.type() == FileType.Internal) {
                try (AssetFileDescriptor descriptor = ((t3.b_2) file).getAssetFileDescriptor()) {
                    return new PoolSound(soundPool, soundPool.load(descriptor, 1));
                }
            }
            return new PoolSound(soundPool, soundPool.load(file.file().getPath(), 1));
        } catch (Exception e) {
            throw new GdxRuntimeException("Error loading audio file: " + file, e);
        }
    }

    @Override
    public Music newMusic(FileHandle file) {
        throw new UnsupportedOperationException("newMusic");
    }

    @Override
    public AudioDevice newAudioDevice(int samplingRate, boolean isMono) {
        throw new UnsupportedOperationException("newAudioDevice");
    }

    @Override
    public AudioRecorder newAudioRecorder(int samplingRate, boolean isMono) {
        throw new UnsupportedOperationException("newAudioRecorder");
    }

    public void pause() {
        soundPool.autoPause();
    }

    public void resume() {
        soundPool.autoResume();
    }

    public void dispose() {
        soundPool.release();
    }

    /** libGDX's AndroidSound: one loaded sound and the last streams it played. */
    public static final class PoolSound implements Sound {
        final SoundPool soundPool;
        final int soundId;
        final IntArray streamIds = new IntArray(8);

        PoolSound(SoundPool soundPool, int soundId) {
            this.soundPool = soundPool;
            this.soundId = soundId;
        }

        long start(float volume, float pitch, float pan, int loop) {
            if (streamIds.size == 8) {
                streamIds.pop();
            }
            float left = pan < 0 ? volume : volume * (1 - pan);
            float right = pan > 0 ? volume : volume * (1 + pan);
            int streamId = soundPool.play(soundId, left, right, 1, loop, pitch);
            if (streamId == 0) {
                return -1;
            }
            streamIds.insert(0, streamId);
            return streamId;
        }

        @Override public long play() { return start(1, 1, 0, 0); }
        @Override public long play(float volume) { return start(volume, 1, 0, 0); }
        @Override public long play(float volume, float pitch, float pan) { return start(volume, pitch, pan, 0); }
        @Override public long loop() { return start(1, 1, 0, -1); }
        @Override public long loop(float volume) { return start(volume, 1, 0, -1); }
        @Override public long loop(float volume, float pitch, float pan) { return start(volume, pitch, pan, -1); }

        @Override
        public void stop() {
            for (int i = 0; i < streamIds.size; i++) {
                soundPool.stop(streamIds.get(i));
            }
        }

        @Override
        public void pause() {
            for (int i = 0; i < streamIds.size; i++) {
                soundPool.pause(streamIds.get(i));
            }
        }

        @Override
        public void resume() {
            for (int i = 0; i < streamIds.size; i++) {
                soundPool.resume(streamIds.get(i));
            }
        }

        @Override
        public void dispose() {
            soundPool.unload(soundId);
        }

        @Override public void stop(long streamId) { soundPool.stop((int) streamId); }
        @Override public void pause(long streamId) { soundPool.pause((int) streamId); }
        @Override public void resume(long streamId) { soundPool.resume((int) streamId); }
        @Override public void setLooping(long streamId, boolean looping) { soundPool.setLoop((int) streamId, looping ? -1 : 0); }
        @Override public void setPitch(long streamId, float pitch) { soundPool.setRate((int) streamId, pitch); }
        @Override public void setVolume(long streamId, float volume) { soundPool.setVolume((int) streamId, volume, volume); }

        @Override
        public void setPan(long streamId, float pan, float volume) {
            soundPool.setVolume((int) streamId, pan < 0 ? volume : volume * (1 - pan), pan > 0 ? volume : volume * (1 + pan));
        }
    }
}
