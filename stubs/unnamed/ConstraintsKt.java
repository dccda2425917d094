// Stands in for the Compose UI: the Constraints factory functions and Constraints.constrain, over
// the packed constraints of PackedConstraints. The three-argument forms are Constraints(...) with
// default arguments: (maxWidth, maxHeight, mask), where the mask's bits 1, 2, 4 and 8 mark
// minWidth, maxWidth, minHeight and maxHeight as left at their defaults (0 and infinity).
package unnamed;

/** Builds and applies packed constraints. */
public final class ConstraintsKt {
    private ConstraintsKt() {
    }

    public static long Constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return PackedConstraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long constraintsOf(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long constraintsOf(int maxWidth, int maxHeight, int mask) {
        return Constraints(0, (mask & 2) != 0 ? PackedConstraints.INFINITY : maxWidth, 0,
                (mask & 8) != 0 ? PackedConstraints.INFINITY : maxHeight);
    }

    public static long defaultConstraints(int maxWidth, int maxHeight, int mask) {
        return constraintsOf(maxWidth, maxHeight, mask);
    }

    public static long intrinsicConstraints(int maxWidth, int maxHeight, int mask) {
        return constraintsOf(maxWidth, maxHeight, mask);
    }

    /** The size (width high, height low) coerced into the constraints. */
    public static long constrain(long constraints, long size) {
        int width = Math.max(PackedConstraints.minWidth(constraints), Math.min(PackedConstraints.maxWidth(constraints), (int) (size >> 32)));
        int height = Math.max(PackedConstraints.minHeight(constraints), Math.min(PackedConstraints.maxHeight(constraints), (int) size));
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
