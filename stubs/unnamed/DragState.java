// Stands in for the Compose UI: ScrollObservationScope, a node's scroll axes and the positions seen
// at the last scroll event (also the draggable state that a drag scope works on).
package unnamed;

/** The scroll ranges of a node and the last positions seen. */
public class DragState {
    public int nodeId;
    public AnimatedValue horizontal;
    public AnimatedValue vertical;
    public Float lastX;
    public Float lastY;
}
