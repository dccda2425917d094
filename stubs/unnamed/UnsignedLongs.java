// Stands in for the Kotlin runtime: ULong equality of packed values.
package unnamed;

/** Compares unsigned longs. */
public final class UnsignedLongs {
    private UnsignedLongs() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
