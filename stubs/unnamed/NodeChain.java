// Stands in for the Compose UI: NodeChain, a layout node's modifier nodes from head to the tail
// node, whose aggregate kind set covers the whole chain.
package unnamed;

/** The modifier nodes of a layout node. */
public class NodeChain {
    public final ModifierNode tail = new ModifierNode() {
    };
    public ModifierNode head = tail;
    /** The outermost coordinator of the layout node. */
    public Layer node;
}
