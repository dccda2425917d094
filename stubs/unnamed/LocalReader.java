// Stands in for the Compose UI: CompositionLocalConsumerModifierNode, a modifier node that reads
// composition locals at its place in the tree.
package unnamed;

/** A node that reads composition locals. */
public interface LocalReader {
}
