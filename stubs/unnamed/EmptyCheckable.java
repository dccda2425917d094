// Stands in for Kotlin collections: the emptiness check of a collection-like value.
package unnamed;

/** Tells whether it is empty. */
public interface EmptyCheckable {
    boolean isEmpty();
}
