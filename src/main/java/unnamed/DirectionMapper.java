package unnamed;

/**
 * The direction of a fling along the axis its GestureState follows: 1 towards positive
 * velocities, 2 towards zero or negative ones.
 */
public enum DirectionMapper {
    Positive(1),
    Negative(2);

    public final int value;

    DirectionMapper(int value) {
        this.value = value;
    }

    /** The direction with the given value; any value but 1 is Negative. */
    public static DirectionMapper fromValue(int value) {
        return value == 1 ? Positive : Negative;
    }
}
