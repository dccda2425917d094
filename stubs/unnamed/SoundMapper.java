// Stands in for the Compose UI: the mapping of a sound event code to android's sound effect
// constants (SoundEffectConstants: CLICK 0, NAVIGATION_LEFT/UP/RIGHT/DOWN 1-4, their repeats 5-8).
package unnamed;

/** Maps an event code to a sound effect, or null when it has none. */
public final class SoundMapper {
    private SoundMapper() {
    }

    public static Integer toSoundId(int code) {
        return code >= 0 && code <= 8 ? code : null;
    }
}
