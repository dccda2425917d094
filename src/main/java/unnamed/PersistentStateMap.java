/*
 * Persistent map from Registration keys to Descriptor values, backed by a TrieNode root and a
 * size. put returns a new map around the updated root, and lookups screen out keys of other types
 * before they reach the trie.
 */
package unnamed;

import java.util.Map;

public final class PersistentStateMap extends PersistentMapBase implements PersistentMap {

    public static final PersistentStateMap EMPTY = new PersistentStateMap(TrieNode.EMPTY, 0);

    public PersistentStateMap(TrieNode trieNode, int i) {
        super(trieNode, i);
    }

    @Override
    public final PersistentMapBuilder builder() {
        return createBuilder();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key that is not a Registration cannot be present, so false is returned without
        // touching the trie; get and getOrDefault screen keys the same way.
        if (!(obj instanceof Registration)) {
            return false;
        }
        return super.containsKey((Registration) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof Descriptor)) {
            return false;
        }
        return super.containsValue((Descriptor) obj);
    }

    @Override
    public final PersistentMapBuilder createBuilder() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        builder.map = this;
        return builder;
    }

    public final PersistentStateMap put(Registration spec, Descriptor descriptor) {
        int iHashCode = spec.hashCode();
        // Inserts with the key's hash and 0. A null result means the map is unchanged, so this
        // same instance is returned; otherwise a new map gets the new root and a size of size plus
        // sizeDelta.
        InsertResult insertResult = this.root.insert(iHashCode, 0, spec, descriptor);
        return insertResult == null ? this : new PersistentStateMap((TrieNode) insertResult.node, this.size + insertResult.sizeDelta);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof Registration)) {
            return null;
        }
        return super.get((Registration) obj);
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof Registration)) {
            return obj2;
        }
        return super.getOrDefault((Registration) obj, (Descriptor) obj2);
    }
}
