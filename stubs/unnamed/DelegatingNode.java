// Stands in for the Compose UI: DelegatingNode, a modifier node that delegates to a linked list of
// other nodes.
package unnamed;

/** A node with delegates. */
public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
