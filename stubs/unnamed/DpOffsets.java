// Stands in for the Compose UI unit: DpOffset packed in a long (x in the high 32 bits, y low).
package unnamed;

/** DpOffset accessors. */
public final class DpOffsets {
    private DpOffsets() {
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
