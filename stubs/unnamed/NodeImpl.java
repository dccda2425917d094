// Stands in for the Compose UI: the node of a callback element (it keeps the callback and a packed stamp).
package unnamed;

/** Node holding the callback handed by its element. */
public class NodeImpl extends ModifierNode {
    public Callback2 callback;
    public long stamp;
}
