// Stands in for the Compose UI: Offset arithmetic on packed offsets (x and y as float bits, x high).
package unnamed;

/** Adds and subtracts packed offsets. */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long plus(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    public static long minus(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
