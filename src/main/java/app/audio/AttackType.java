package app.audio;

import android.media.AudioManager;

import app.config.AudioManager2;

/**
 * Audio-focus listener of the game fragment. While another app holds the focus (a loss of any
 * kind) the music is ducked to 20%; when the focus comes back it plays at full volume again.
 */
public final class AttackType implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioManager2.setDucked(focusChange < 0);
    }
}
