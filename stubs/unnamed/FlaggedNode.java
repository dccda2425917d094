// Stands in for the Compose UI: the node kind of a node whose flags are set atomically.
package unnamed;

/** A node with atomically set flags. */
public interface FlaggedNode {
}
