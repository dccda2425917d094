package unnamed;

/** Boxed layout constraints, the packed form PackedConstraints reads. */
public final class LayoutConstraints {
    public final long packed;

    public LayoutConstraints(long packed) {
        this.packed = packed;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return PackedConstraints.hasBoundedWidth(constraints);
    }

    public static boolean hasBoundedHeight(long constraints) {
        return PackedConstraints.hasBoundedHeight(constraints);
    }

    public static int maxWidth(long constraints) {
        return PackedConstraints.maxWidth(constraints);
    }

    public static int maxHeight(long constraints) {
        return PackedConstraints.maxHeight(constraints);
    }

    /**
     * A copy with the given limits; a set bit of defaults keeps that limit as it was (1 min
     * width, 2 max width, 4 min height, 8 max height).
     */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return PackedConstraints.pack(
                (defaults & 1) != 0 ? PackedConstraints.minWidth(constraints) : minWidth,
                (defaults & 2) != 0 ? PackedConstraints.maxWidth(constraints) : maxWidth,
                (defaults & 4) != 0 ? PackedConstraints.minHeight(constraints) : minHeight,
                (defaults & 8) != 0 ? PackedConstraints.maxHeight(constraints) : maxHeight);
    }
}
