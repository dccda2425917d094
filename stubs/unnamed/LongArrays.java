// Stands in for the collection internals: the shared empty long array.
package unnamed;

/** Shared empty long array. */
public final class LongArrays {
    public static final long[] EMPTY = new long[0];

    private LongArrays() {
    }
}
