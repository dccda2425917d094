// Stands in for the Compose UI geometry: Rect as a layout coordinate's bounding box.
package unnamed;

/** A rectangle. */
public class RectRef {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectRef(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
