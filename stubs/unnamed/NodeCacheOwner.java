// Stands in for the Compose UI node that keeps a lazily made cache (SwitchedSupplier kind 1).
package unnamed;

/** A node that keeps its cache in t. */
public class NodeCacheOwner {
    public NodeCache t;
}
