// Stands in for the Compose runtime's copy of kotlinx.collections.immutable:
// PersistentHashMapBuilderKeysIterator, the walk over a map builder's keys.
package unnamed;

/** Walks the builder's keys through key node iterators. */
public final class BuilderKeyIterator extends BuilderEntryIterator {
    public BuilderKeyIterator(PersistentMapBuilder builder, NodeIterator[] path) {
        super(builder, path);
    }
}
