// Stands in for the Compose runtime's PersistentMap (its copy of kotlinx.collections.immutable): an
// immutable map whose changes are made on a builder.
package unnamed;

import java.util.Map;

/** An immutable map that hands out a mutable builder. */
public interface PersistentMap extends Map {
    PersistentMapBuilder builder();
}
