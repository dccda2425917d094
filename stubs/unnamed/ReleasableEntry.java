// Stands in for the Compose runtime: a slot value released when it is swapped out of the table.
package unnamed;

/** A slot value that is released when displaced. */
public interface ReleasableEntry {
    void release();
}
