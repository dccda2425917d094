// Stands in for the Compose UI: a semantics node's link to its layout node.
package unnamed;

/** The layout node behind a semantics node. */
public class NodeLayer {
    public LayoutNode layoutNode;
}
