// Stands in for the Compose UI graphics: DrawContext, the size, canvas and transform a draw scope
// draws with. The transform's target is this context.
package unnamed;

/** The size, canvas and transform of a draw. */
public class DrawContextImpl {
    private long size;
    private DrawCanvas canvas;
    public final SharedDelegate transform = new SharedDelegate(1);

    public DrawContextImpl(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        transform.target = this;
    }

    public long getContextSize() {
        return size;
    }

    public void setContextSize(long size) {
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        this.canvas = canvas;
    }
}
