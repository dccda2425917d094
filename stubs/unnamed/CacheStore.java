// Stands in for the Compose UI text: the LRU cache of TextMeasurer's layout results.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A cache of layout results by key, dropping the least recently used beyond its size. */
public final class CacheStore {
    public final int maxSize;
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
            return size() > maxSize;
        }
    };

    public CacheStore(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }
}
