/*
 * Packs a 2D float point into one long, with x's IEEE bits in the high 32 bits and y's in the low
 * 32; for example, (1f, 2f) packs as 0x3F80000040000000. Static methods do arithmetic on packed
 * values, and a boxed wrapper bases its equality and hash on the raw bits.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class Offset {

    public long packedValue;

    public static final Offset of(long v) {
        Offset offset = new Offset();
        offset.packedValue = v;
        // The fence makes the packedValue write visible before the new reference can reach another
        // thread.
        VarHandle.storeStoreFence();
        return offset;
    }

    /**
     * Bit 1 of i replaces the x argument with j's x, and bit 2 replaces y with j's y; so copy(j,
     * 5f, 7f, 1) keeps j's x and sets y to 7. The low half is masked with 0xffffffffL so that a
     * negative int does not sign-extend over the x bits.
     */
    public static long copy(long j, float x, float y, int i) {
        if ((i & 1) != 0) {
            x = Float.intBitsToFloat((int) (j >> 32));
        }
        if ((i & 2) != 0) {
            y = Float.intBitsToFloat((int) (j & 0xffffffffL));
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Divides both coordinates by f; f = 0 yields infinities or NaN under IEEE rules rather than
     * an exception.
     */
    public static final long div(long j, float f) {
        float x = Float.intBitsToFloat((int) (j >> 32)) / f;
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) / f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Compares the raw bits, so 0.0f and -0.0f coordinates differ.
     */
    public static final boolean equalsPacked(long j, long j2) {
        return j == j2;
    }

    /**
     * Returns the Euclidean length sqrt(x*x + y*y); for example, (3, 4) gives 5.
     */
    public static final float getDistance(long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 0xffffffffL));
        return (float) Math.sqrt(fIntBitsToFloat2 * fIntBitsToFloat2 + fIntBitsToFloat * fIntBitsToFloat);
    }

    public static final long minus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) - Float.intBitsToFloat((int) (j2 & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long j, long j2) {
        float x1 = Float.intBitsToFloat((int) (j >> 32));
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + x1;
        float y1 = Float.intBitsToFloat((int) (j & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) + y1;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long times(long j, float f) {
        float x = Float.intBitsToFloat((int) (j >> 32)) * f;
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) * f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static String toString(long j) {
        // The mask clears both sign bits, so the comparison ignores the signs of x and y. A match
        // prints Offset.Unspecified, and anything else prints both coordinates.
        if ((0x7fffffff7fffffffL & j) != 9205357640488583168L) {
            return "Offset(" + UnsignedMath.formatFloat(Float.intBitsToFloat((int) (j >> 32))) + ", "
                    + UnsignedMath.formatFloat(Float.intBitsToFloat((int) (j & 0xffffffffL))) + ")";
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        long j = this.packedValue;
        return other instanceof Offset && j == ((Offset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
