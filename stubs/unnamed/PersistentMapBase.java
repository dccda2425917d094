// Stands in for the Compose runtime's PersistentHashMap: an immutable map over a TrieNode.
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Set;

/** An immutable map whose entries live in root; size counts them. */
public abstract class PersistentMapBase extends AbstractMap {
    public final TrieNode root;
    public final int size;

    public PersistentMapBase(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public abstract PersistentMapBuilder createBuilder();

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return this.root.get(key);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        int i = this.root.indexOf(key);
        return i < 0 ? defaultValue : this.root.buffer[i + 1];
    }

    @Override
    public Set entrySet() {
        // This stub builds the entry set only from root's buffer, read as alternating key and
        // value slots, unlike the library's PersistentHashMap, which also walks the trie's child
        // nodes.
        Object[] buffer = this.root.buffer;
        LinkedHashSet entries = new LinkedHashSet();
        for (int i = 0; i < buffer.length; i += 2) {
            entries.add(new SimpleImmutableEntry(buffer[i], buffer[i + 1]));
        }
        return entries;
    }
}
