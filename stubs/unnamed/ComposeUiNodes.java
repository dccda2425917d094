// Stands in for the Compose UI: ComposeUiNode.Companion, whose constructor and setters a layout
// node's emission reads (here LayoutNode.CONSTRUCTOR and LayoutConstants).
package unnamed;

/** ComposeUiNode's companion. */
public final class ComposeUiNodes {
    public static final ComposeUiNodes COMPANION = new ComposeUiNodes();

    private ComposeUiNodes() {
    }
}
