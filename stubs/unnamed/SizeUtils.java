// Stands in for the Compose UI geometry: Size.minDimension of a packed size (two floats, width high).
package unnamed;

/** Size helpers. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(OffsetMath.x(size)), Math.abs(OffsetMath.y(size)));
    }
}
