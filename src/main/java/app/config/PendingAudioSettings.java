/*
 * Immutable value holding music and sound on/off flags and their volumes. The constructor sets all
 * four fields, and equals, hashCode and toString cover the same four, so equal settings hash
 * alike. Neither volume is range-checked.
 */
package app.config;

public final class PendingAudioSettings {
    public final boolean musicEnabled;
    public final float musicVolume;
    public final boolean soundEnabled;
    public final float soundVolume;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingAudioSettings)) return false;
        PendingAudioSettings otherSettings = (PendingAudioSettings)other;
        // Float.compare matches bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, the
        // same rule Float.hashCode applies below. A plain == would break that agreement for NaN.
        return this.musicEnabled == otherSettings.musicEnabled
                && Float.compare(this.musicVolume, otherSettings.musicVolume) == 0
                && this.soundEnabled == otherSettings.soundEnabled
                && Float.compare(this.soundVolume, otherSettings.soundVolume) == 0;
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.musicEnabled);
        result = 31 * result + Float.hashCode(this.musicVolume);
        result = 31 * result + Boolean.hashCode(this.soundEnabled);
        return 31 * result + Float.hashCode(this.soundVolume);
    }

    public String toString() {
        return "PendingAudioSettings(musicEnabled=" + this.musicEnabled
                + ", musicVolume=" + this.musicVolume
                + ", soundEnabled=" + this.soundEnabled
                + ", soundVolume=" + this.soundVolume + ")";
    }

    public PendingAudioSettings(boolean musicEnabled, float musicVolume, boolean soundEnabled, float soundVolume) {
        this.musicEnabled = musicEnabled;
        this.musicVolume = musicVolume;
        this.soundEnabled = soundEnabled;
        this.soundVolume = soundVolume;
    }
}
