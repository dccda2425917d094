package unnamed;

/**
 * Arithmetic on packed offsets (x and y as float bits, x high).
 */
public final class PackedOffsets {

    private PackedOffsets() {
    }

    public static final long minus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) (a & 4294967295L)) - Float.intBitsToFloat((int) (b & 4294967295L));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    /** The offset's length. */
    public static final float distance(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        return (float) Math.sqrt(x * x + y * y);
    }
}
