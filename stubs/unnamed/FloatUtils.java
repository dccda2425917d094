// Stands in for the Compose UI: the packing of two floats into one long (Velocity, Offset): the
// first float's bits in the high word, the second's in the low word.
package unnamed;

/** Packs and unpacks two floats. */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
