// Stands in for the Compose runtime: SnapshotStateObserver's per-scope record of observed reads.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The scope being observed (key), its read count and the values it read. */
public final class WatchNode {
    public Object key;
    public int count;
    public ValueList list;
    private final Map<Object, ValueList> byScope = new LinkedHashMap<>();

    public Map<Object, ValueList> owner() {
        return byScope;
    }

    public void record(Object value, int count, Object scope, ValueList values) {
        values.add(value);
    }
}
