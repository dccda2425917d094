// Stands in for the collection internals: MutableObjectIntMap used as a key-to-index map.
package unnamed;

import java.util.HashMap;

/** Keys by index. */
public class IndexedMap extends HashMap<Integer, Object> {
    public IndexedMap(int capacity) {
        super(Math.max(capacity, 1));
    }

    public void put(int index, Object key) {
        super.put(index, key);
    }
}
