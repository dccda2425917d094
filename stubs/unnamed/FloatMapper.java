// Stands in for the Compose animation core: Easing, a mapping of an animation fraction.
package unnamed;

/** Maps a fraction to an eased fraction. */
public interface FloatMapper {
    float identity(float fraction);
}
