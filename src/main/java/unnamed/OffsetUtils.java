package unnamed;

/**
 * Arithmetic on packed offsets (x and y as float bits, x high).
 */
public final class OffsetUtils {

    private OffsetUtils() {
    }

    public static final long plus(long a, long b) {
        return Offset.plus(a, b);
    }
}
