// Stands in for the Compose UI: LookaheadDelegate, the lookahead side of a node coordinator, as
// the lookahead layout coordinates read it.
package unnamed;

/** A coordinator's lookahead: its layer, the coordinates it belongs to and its offset. */
public class NodeCoordinator extends ChildLayout {
    public Layer layoutNode;
    public Offset2 parent;
    public long offset;

    /** Offset of this lookahead within ancestor; the stand-in places lookaheads at their offset. */
    public long positionIn(NodeCoordinator ancestor, boolean excludingAgnosticOffset) {
        return this == ancestor ? 0L : offset;
    }
}
