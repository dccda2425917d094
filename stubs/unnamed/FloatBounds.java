// Stands in for the Compose UI geometry: a rect's edges as floats.
package unnamed;

/** Four float edges. */
public class FloatBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public FloatBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
