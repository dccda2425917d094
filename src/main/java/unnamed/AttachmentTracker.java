package unnamed;

/**
 * A swipe-to-dismiss drag: its phase, where the finger started and the offset then, whether it
 * moved past the slop, the furthest offset, and the two springs (horizontal offset and vertical
 * follow) whose values go to updateListener.
 */
public final class AttachmentTracker {
    public DragPhase phase = DragPhase.Idle;
    public final SpringAnimator2 horizontalAnimator = new SpringAnimator2();
    public final SpringAnimator2 verticalAnimator = new SpringAnimator2();
    public float maxOffset;
    public boolean moved;
    public float startX;
    public float startY;
    public float startOffset;
    public Callback2 updateListener;

    /** The release animation has settled: the drag is over. */
    public void finishAttachment() {
        phase = DragPhase.Idle;
        moved = false;
    }
}
