// Stands in for the Compose runtime's copy of kotlinx.collections.immutable:
// TrieNodeMutableEntriesIterator, the node iterator of a map builder's entries, whose entries write
// a new value through the builder's entries iterator (owner).
package unnamed;

import java.util.AbstractMap;

/** Yields the node's entries; setValue on one goes to the builder. */
public final class EntryNodeIterator extends NodeIterator {
    public EntriesIterator owner;

    @Override
    public Object next() {
        int index = this.position;
        this.position = index + 2;
        EntriesIterator owner = this.owner;
        return new AbstractMap.SimpleEntry(this.entries[index], this.entries[index + 1]) {
            @Override
            public Object setValue(Object value) {
                Object old = super.setValue(value);
                owner.setValue(getKey(), value);
                return old;
            }
        };
    }
}
