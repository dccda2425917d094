// Stands in for the Kotlin runtime's IntRange: a closed range of indices.
package unnamed;

/** A closed range first..last. */
public class ClosedIndexRange extends IndexRange {
    public ClosedIndexRange(int first, int last) {
        super(first, last);
    }
}
