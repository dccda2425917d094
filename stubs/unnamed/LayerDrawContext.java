// Stands in for the Compose UI graphics: DrawContext, what a draw scope draws into: the canvas,
// the size (two floats packed, width high) and the transform view of both.
package unnamed;

/** The canvas, size and transform of a draw scope. */
public class LayerDrawContext {
    public Canvas canvas;
    public long size;
    public final DrawTransform transform = new DrawTransform(this);

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
