// Stands in for the Compose runtime: PersistentOrderedSet's Links, an element's previous and next
// elements (Sentinel.EMPTY at the ends).
package unnamed;

/** The neighbours of an element in an ordered set. */
public final class Links {
    public final Object previous;
    public final Object next;

    public Links(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
