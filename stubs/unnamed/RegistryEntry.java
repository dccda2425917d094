// Stands in for the Compose runtime saveable: SaveableStateRegistry.Entry, a registered provider
// that can unregister itself.
package unnamed;

/** A registration in a saveable registry. */
public interface RegistryEntry {
    void unregister();
}
