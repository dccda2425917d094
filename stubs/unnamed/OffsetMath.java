// Stands in for the Compose UI: Offset arithmetic on packed offsets (x and y as float bits, x high).
package unnamed;

/** Adds and subtracts packed offsets. */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long plus(long first, long second) {
        return Offset.plus(first, second);
    }

    public static long minus(long first, long second) {
        return Offset.minus(first, second);
    }

    static float x(long offset) {
        return FloatUtils.x(offset);
    }

    static float y(long offset) {
        return FloatUtils.y(offset);
    }

    static long pack(float x, float y) {
        return FloatUtils.packFloats(x, y);
    }
}
