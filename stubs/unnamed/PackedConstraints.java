// Stands in for the Compose UI: Constraints, packed in one long. Each bound takes 16 bits (minWidth
// lowest, then maxWidth, minHeight, maxHeight); 0xFFFF in a max field means unbounded.
package unnamed;

/** Reads and packs layout constraints. */
public final class PackedConstraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final long FIELD = 0xFFFFL;

    private PackedConstraints() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (minWidth & FIELD) | (field(maxWidth) << 16) | ((minHeight & FIELD) << 32) | (field(maxHeight) << 48);
    }

    private static long field(int max) {
        return max == INFINITY ? FIELD : max & FIELD;
    }

    private static int max(long value) {
        return value == FIELD ? INFINITY : (int) value;
    }

    public static int minWidth(long constraints) {
        return (int) (constraints & FIELD);
    }

    public static int maxWidth(long constraints) {
        return max((constraints >>> 16) & FIELD);
    }

    public static int minHeight(long constraints) {
        return (int) ((constraints >>> 32) & FIELD);
    }

    public static int maxHeight(long constraints) {
        return max((constraints >>> 48) & FIELD);
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }
}
