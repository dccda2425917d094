// Stands in for the Compose UI: LayoutCoordinates, a laid-out node's size and its mapping of
// positions (two floats packed, x in the high 32 bits) to its parent, the root and the window.
package unnamed;

/** The coordinates of a laid-out node. */
public interface Offset2 {
    /** The size, two ints packed (width in the high 32 bits). */
    long getSize();

    boolean isAttached();

    long localToRoot(long position);

    long localToWindow(long position);

    long windowToLocal(long position);

    long positionInAncestor(Offset2 source, long position);

    long localPositionOf(Offset2 source, long position);

    void transformFrom(Offset2 source, float[] matrix);

    RectRef localBoundingBoxOf(Offset2 source, boolean clipBounds);

    Offset2 parentCoordinates();

    /** This node's bounding box in the coordinates of ancestor. */
    default Rect2 boundsRelativeTo(Offset2 ancestor, boolean clipBounds) {
        RectRef box = ancestor.localBoundingBoxOf(this, clipBounds);
        return new Rect2(box.left, box.top, box.right, box.bottom);
    }
}
