// Stands in for the Kotlin runtime: a read-only list view (enum entries).
package unnamed;

/** A list view. */
public interface ListWrapper {
}
