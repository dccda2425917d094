// Stands in for the Compose UI unit: IntOffset's box, the value class boxed for a state cell.
package unnamed;

/** A boxed IntOffset (x in the high 32 bits, y low). */
public final class IntOffsets {
    public final long packed;

    private IntOffsets(long packed) {
        this.packed = packed;
    }

    public static IntOffsets box(long packed) {
        return new IntOffsets(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntOffsets && ((IntOffsets) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
