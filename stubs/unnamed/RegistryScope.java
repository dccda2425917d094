// Stands in for the Compose runtime: SaveableStateRegistry scoped to a holder, over the parent
// registry and the restored values.
package unnamed;

import java.util.Map;

/** A registry over a parent, with restored values and an entry. */
public class RegistryScope {
    public final EntryRegistry parent;
    public final Map restored;
    public final RegistryEntry entry;

    public RegistryScope(EntryRegistry parent, Map restored, RegistryEntry entry) {
        this.parent = parent;
        this.restored = restored;
        this.entry = entry;
    }
}
