// Stands in for the Compose runtime's copy of kotlinx.collections.immutable:
// PersistentHashMapBuilderEntriesIterator, the walk over a map builder's entries, through which an
// entry's new value reaches the builder.
package unnamed;

import java.util.Iterator;

/** Walks the builder's entries through delegate. */
public final class EntriesIterator implements Iterator {
    public final int kind;
    public BuilderEntryIterator delegate;

    public EntriesIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        return this.delegate.next();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }

    /** Puts value under key in the builder. */
    public void setValue(Object key, Object value) {
        this.delegate.builder.put(key, value);
    }
}
