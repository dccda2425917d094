/*
 * Supplies start and end offsets and an inversion flag that describe an animated range.
 */
package unnamed;

public interface AnimatedValueSource {
    float getEndOffset();

    boolean isInverted();

    float getStartOffset();
}
