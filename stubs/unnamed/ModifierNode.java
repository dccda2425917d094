// Stands in for the Compose UI: Modifier.Node, the node an element creates and updates.
package unnamed;

/** A modifier node: its own node reference, attach state and its place in the chain. */
public abstract class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public ModifierNode next;
    public int kindSet;
    public int aggregateKindSet;
    public boolean isAttached;
    /** The view that hosts the composition this node is attached in. */
    public KeyEventHandler owner;
    /** The coordinator of the layout node this node sits on (set when it is laid out). */
    public Layer coordinator;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
