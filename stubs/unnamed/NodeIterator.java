// Stands in for the Compose runtime's copy of kotlinx.collections.immutable: TrieNodeBaseIterator,
// the walk over one trie node's buffer of alternating keys and values. (The stand-in map keeps all
// entries in one node, so one node iterator walks them all.)
package unnamed;

import java.util.Iterator;

/** Walks entries, a buffer of keys and values in turn; position is at the next key. */
public abstract class NodeIterator implements Iterator {
    public Object[] entries = new Object[0];
    public int position;

    /** Starts the walk over buffer from its first key. */
    public void reset(Object[] buffer) {
        this.entries = buffer;
        this.position = 0;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.entries.length;
    }
}
