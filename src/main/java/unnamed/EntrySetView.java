/*
 * Gives a live set view over a PersistentMapBuilder: kind 0 treats elements as map entries, and
 * any other kind treats them as keys. Size, clearing, lookup, iteration and removal all go
 * straight to the builder, so changes made through the view show up in the map and the reverse.
 * Adding is refused for both kinds.
 */
package unnamed;

import kotlin.collections.AbstractMutableSet;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractMutableSet {
    /**
     * 0 selects the entry view, and every other value selects the key view.
     */
    public final int kind;
    public final PersistentMapBuilder map;

    public EntrySetView(int i, PersistentMapBuilder map) {
        this.kind = i;
        this.map = map;
    }

    @Override
    public final int getSize() {
        int i = this.kind;
        PersistentMapBuilder builder = this.map;
        switch (i) {
            case 0:
                return builder.size();
            default:
                return builder.size();
        }
    }

    @Override
    public final boolean add(Object obj) {
        // New entries or keys can't be added through the view; both kinds throw
        // UnsupportedOperationException.
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        int i = this.kind;
        PersistentMapBuilder builder = this.map;
        switch (i) {
            case 0:
                builder.clear();
                return;
            default:
                builder.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    PersistentMapBuilder builder = this.map;
                    Object value = builder.get(key);
                    // A non-null stored value decides the match by equals. A null one needs
                    // containsKey to tell a missing key from a key mapped to null, so an entry (k,
                    // null) counts only when k is present.
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && builder.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        PersistentMapBuilder builder = this.map;
        switch (i) {
            case 0:
                // Each of the eight node iterators links back to the outer entries iterator
                // through owner before the builder-backed delegate is attached.
                EntriesIterator entriesIterator = new EntriesIterator(0);
                NodeIterator[] nodeIterators = new NodeIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    EntryNodeIterator nodeIterator = new EntryNodeIterator();
                    nodeIterator.owner = entriesIterator;
                    nodeIterators[i2] = nodeIterator;
                }
                entriesIterator.delegate = new BuilderEntryIterator(builder, nodeIterators);
                return entriesIterator;
            default:
                NodeIterator[] keyIterators = new NodeIterator[8];
                for (int i3 = 0; i3 < 8; i3++) {
                    keyIterators[i3] = new ArrayMapIterator(1);
                }
                return new BuilderKeyIterator(builder, keyIterators);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.kind;
        PersistentMapBuilder builder = this.map;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Removes only when the key currently maps to the given value, and returns the
                    // builder's result as is.
                    return builder.remove(entry.getKey(), entry.getValue());
                }
                return false;
            default:
                // The key view checks containsKey first so it can report false for absent keys,
                // since the builder's remove result isn't used here.
                if (!builder.containsKey(obj)) {
                    return false;
                }
                builder.remove(obj);
                return true;
        }
    }
}
