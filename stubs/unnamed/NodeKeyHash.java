// Stands in for the Compose UI: the inlined "set the composite key hash when it changed" step of
// a layout node's update block.
package unnamed;

/** Applies a key hash to the current node. */
public final class NodeKeyHash {
    private NodeKeyHash() {
    }

    public static void applyKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer updater) {
        NodeUpdater.set(setter, updater, Integer.valueOf(keyHash));
    }
}
