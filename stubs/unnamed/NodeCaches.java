// Stands in for the Compose UI node lookup that fills a NodeCache (SwitchedSupplier kind 1).
// Nothing in the settings app builds this kind, so its operations are not stood in for.
package unnamed;

/** Looks up the node to cache. */
public final class NodeCaches {
    private NodeCaches() {
    }

    public static CachedNode T(NodeCacheOwner owner) {
        throw new UnsupportedOperationException("node lookup: not part of the stand-in");
    }
}
