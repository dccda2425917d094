// Stands in for the Kotlin runtime's IntProgression as the decompiled code reads it: first and last.
package unnamed;

/** A range of indices. */
public class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
