package unnamed;

/**
 * Arithmetic on packed offsets (x and y as float bits, x high).
 */
public final class OffsetUtils {

    private OffsetUtils() {
    }

    public static final long plus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) (a & 4294967295L)) + Float.intBitsToFloat((int) (b & 4294967295L));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }
}
