package unnamed;

/**
 * A boxed packed size (width and height as float bits, width high), and equality and size helpers
 * on packed longs.
 */
public final class LongEqualityKt {
    public final long packedValue;

    public LongEqualityKt(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final LongEqualityKt box(long packedValue) {
        return new LongEqualityKt(packedValue);
    }

    public static final LongEqualityKt a(long packedValue) {
        return new LongEqualityKt(packedValue);
    }

    public static final boolean areEqual(long a, long b) {
        return a == b;
    }

    public static final boolean longEquals(long a, long b) {
        return a == b;
    }

    public static final boolean equalsValue(long a, long b) {
        return a == b;
    }

    /** The smaller of the packed width and height. */
    public static final float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LongEqualityKt && ((LongEqualityKt) other).packedValue == this.packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "Size(" + Float.intBitsToFloat((int) (this.packedValue >> 32)) + ", " + Float.intBitsToFloat((int) (this.packedValue & 4294967295L)) + ")";
    }
}
