// Stands in for the Compose UI: the packed-size helpers (IntSize compared as its packed long).
package unnamed;

/** Packed size comparisons. */
public final class PackedSizes {
    private PackedSizes() {
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }
}
