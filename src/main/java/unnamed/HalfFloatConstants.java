package unnamed;

/**
 * Constants for decoding 16-bit half floats.
 */
public final class HalfFloatConstants {
    /**
     * 0.5f, the float whose bits are 126 << 23: a half subnormal's mantissa added to these bits,
     * minus this value, gives the subnormal's magnitude.
     */
    public static final float bias = Float.intBitsToFloat(126 << 23);

    private HalfFloatConstants() {
    }
}
