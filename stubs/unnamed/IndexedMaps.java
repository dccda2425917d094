// Stands in for the collection internals: the shared empty index map.
package unnamed;

/** The empty index map. */
public final class IndexedMaps {
    public static final IndexedMap EMPTY = new IndexedMap(0);

    private IndexedMaps() {
    }
}
