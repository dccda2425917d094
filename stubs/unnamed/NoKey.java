// Stands in for the Compose foundation: CachedItem.NoKey, the marker that a cache-window item's key
// holds while the item has none.
package unnamed;

/** The "no key" marker; only its identity matters. */
public final class NoKey {
    @Override
    public String toString() {
        return "NoKey";
    }
}
