// Stands in for the Compose runtime's copy of kotlinx.collections.immutable: MapEntry, a read-only
// key and value that a node iterator yields.
package unnamed;

import java.util.AbstractMap;

/** A read-only map entry. */
public final class KeyValuePair extends AbstractMap.SimpleImmutableEntry {
    public KeyValuePair(Object key, Object value) {
        super(key, value);
    }
}
