// Stands in for the Compose runtime's persistent hash map node (its copy of
// kotlinx.collections.immutable's TrieNode). The stand-in keeps all entries of a map in one node,
// as alternating keys and values; a change copies the node, so earlier maps stay as they were.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** An immutable node holding keys and values in turn. */
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new Object[0]);

    public final Object[] buffer;

    public TrieNode(Object[] buffer) {
        this.buffer = buffer;
    }

    /** The buffer index of key, or -1. */
    public int indexOf(Object key) {
        Object[] buffer = this.buffer;
        for (int i = 0; i < buffer.length; i += 2) {
            if (Objects.equals(buffer[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public Object get(Object key) {
        int i = indexOf(key);
        return i < 0 ? null : this.buffer[i + 1];
    }

    /**
     * The node with value under key, and how the size changed; null when key already holds this
     * very value. hash and shift place the key in a trie; the single node does not need them.
     */
    public InsertResult insert(int hash, int shift, Object key, Object value) {
        int i = indexOf(key);
        if (i >= 0) {
            if (this.buffer[i + 1] == value) {
                return null;
            }
            Object[] copy = this.buffer.clone();
            copy[i + 1] = value;
            return new InsertResult(new TrieNode(copy), 0);
        }
        Object[] copy = Arrays.copyOf(this.buffer, this.buffer.length + 2);
        copy[this.buffer.length] = key;
        copy[this.buffer.length + 1] = value;
        return new InsertResult(new TrieNode(copy), 1);
    }
}
