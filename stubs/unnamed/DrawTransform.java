// Stands in for the Compose UI graphics: DrawTransform, the transform view of a draw context
// (translate, scale about a pivot, matrix), applied to the context's canvas.
package unnamed;

/** Transforms the canvas of its draw context. */
public class DrawTransform {
    public final LayerDrawContext context;

    public DrawTransform(LayerDrawContext context) {
        this.context = context;
    }

    public void translate(float left, float top) {
        context.getCanvas().translate(left, top);
    }

    /** Scales about pivot, an offset packing x (high 32 bits) and y (low) as float bits. */
    public void scale(float scaleX, float scaleY, long pivot) {
        float px = Float.intBitsToFloat((int) (pivot >> 32));
        float py = Float.intBitsToFloat((int) pivot);
        Canvas canvas = context.getCanvas();
        canvas.translate(px, py);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-px, -py);
    }

    public void transform(float[] matrix) {
        context.getCanvas().concat(matrix);
    }
}
