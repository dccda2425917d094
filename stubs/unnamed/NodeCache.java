// Stands in for the Compose UI cache that SwitchedSupplier kind 1 makes on a node: it holds
// the looked-up node b; c() resets it.
package unnamed;

/** A node cache. */
public class NodeCache {
    public CachedNode b;

    public void c() {
        b = null;
    }
}
