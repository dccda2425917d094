package unnamed;

/** Equality of packed values (colors, offsets) stored in a long: the same bits. */
public final class PackedEquality {
    private PackedEquality() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
