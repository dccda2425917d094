// Stands in for the Compose runtime's PersistentHashMapBuilder: a mutable copy of a persistent map
// that builds a new one.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A mutable copy of map; build makes the persistent map it now holds. */
public final class PersistentMapBuilder extends LinkedHashMap {
    public PersistentStateMap map;

    public PersistentMapBuilder(PersistentStateMap map) {
        super(map);
        this.map = map;
    }

    public PersistentStateMap build() {
        PersistentStateMap result = PersistentStateMap.EMPTY;
        for (Object entry : entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            result = result.put((Registration) e.getKey(), (Descriptor) e.getValue());
        }
        return result;
    }
}
