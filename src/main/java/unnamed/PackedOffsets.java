package unnamed;

/**
 * Arithmetic on packed offsets (x and y as float bits, x high).
 */
public final class PackedOffsets {

    private PackedOffsets() {
    }

    public static final long minus(long a, long b) {
        return Offset.minus(a, b);
    }

    /** The offset's length. */
    public static final float distance(long offset) {
        return Offset.getDistance(offset);
    }
}
