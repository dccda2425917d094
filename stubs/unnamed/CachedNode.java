// Stands in for the Compose UI node that a NodeCache holds (SwitchedSupplier kind 1).
package unnamed;

/** The cached node. */
public class CachedNode {
}
