// Stands in for the Compose UI: the effect value handed to playSoundEffect. Vibration is not part
// of a sound effect, so only the sound is passed on.
package unnamed;

/** Effect value of a sound. */
public final class SoundUtils {
    private SoundUtils() {
    }

    public static int toEffectFlags(Integer soundId, boolean vibrateEnabled) {
        return soundId;
    }
}
