// Stands in for the Compose UI: the bounds of a laid-out element, as a layout pass reports them
// (left, top, right, bottom in the root).
package unnamed;

/** Bounds of a laid-out element. */
public class LayoutBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
