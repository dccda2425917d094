// Stands in for the collection internals: ScatterSet's elements and metadata words (one byte per
// slot, below 0x80 when full).
package unnamed;

/** The storage of a scatter set. */
public class HashedSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[] {0x80808080808080FFL};
}
