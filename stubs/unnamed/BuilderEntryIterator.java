// Stands in for the Compose runtime's copy of kotlinx.collections.immutable:
// PersistentHashMapBuilderBaseIterator, the walk over a map builder's trie through one node
// iterator per level (path). The stand-in builder holds its entries in one node, walked by path[0];
// remove takes the last entry out of the builder.
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Walks the builder's entries; what each step yields is up to the node iterator. */
public class BuilderEntryIterator implements Iterator {
    public final PersistentMapBuilder builder;
    public final NodeIterator[] path;
    private Object lastKey;
    private boolean canRemove;
    private int expectedSize;

    public BuilderEntryIterator(PersistentMapBuilder builder, NodeIterator[] path) {
        this.builder = builder;
        this.path = path;
        Object[] buffer = new Object[builder.size() * 2];
        int i = 0;
        for (Object entry : builder.entrySet()) {
            buffer[i++] = ((Map.Entry) entry).getKey();
            buffer[i++] = ((Map.Entry) entry).getValue();
        }
        path[0].reset(buffer);
        this.expectedSize = builder.size();
    }

    @Override
    public boolean hasNext() {
        return this.path[0].hasNext();
    }

    @Override
    public Object next() {
        if (this.builder.size() != this.expectedSize) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        NodeIterator node = this.path[0];
        this.lastKey = node.entries[node.position];
        this.canRemove = true;
        return node.next();
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        this.builder.remove(this.lastKey);
        this.canRemove = false;
        this.expectedSize = this.builder.size();
    }
}
