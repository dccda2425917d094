// Stands in for the Compose UI: a modifier node that reads focus, with its value and the focus
// target it belongs to.
package unnamed;

/** A node with a value and its focus target. */
public class FocusAwareNode extends ModifierNode {
    public Object value;
    public FocusTargetNode focusTarget;
}
