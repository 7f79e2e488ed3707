// Stand-in: libGDX's Sound under its obfuscated name; a() is dispose() and b(volume) is
// play(volume), handed on to the real com.badlogic.gdx.audio.Sound.
package t3;

import com.badlogic.gdx.audio.Sound;

public final class h_2 {
    public final Sound sound;

    public h_2(Sound sound) {
        this.sound = sound;
    }

    public void a() {
        sound.dispose();
    }

    public long b(float volume) {
        return sound.play(volume);
    }
}
