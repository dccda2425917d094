package unnamed;

/** Where a swipe-to-dismiss drag is: no drag, a finger dragging, or the release animation settling. */
public enum DragPhase {
    Idle,
    Attach,
    Drag
}
