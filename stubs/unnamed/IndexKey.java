// Stands in for the Compose foundation: DefaultLazyKey, the key of an item without its own key.
package unnamed;

/** A key made from an index. */
public final class IndexKey {
    public final int index;

    public IndexKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexKey && ((IndexKey) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
