// Stands in for the Compose UI: FocusTargetNode, the modifier node that can take focus. The
// stand-in has no focus owner or layout, so a target keeps the state it is given and has no
// bounds to report.
package unnamed;

/** A focusable modifier node and its focus state. */
public class FocusTargetNode extends ModifierNode {
    public FocusStatus focusState;

    public FocusStatus getFocusState() {
        return focusState;
    }

    /** The target's bounds in coordinates; without layout there are none. */
    public Rect2 focusRect(Object coordinates) {
        return null;
    }
}
