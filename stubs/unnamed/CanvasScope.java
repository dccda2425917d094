// Stands in for the Compose UI graphics: CanvasDrawScope, the draw scope over a draw context.
package unnamed;

/** A draw scope: its draw context and the size it draws in. */
public class CanvasScope {
    public final DrawContextImpl drawContext;

    public CanvasScope(DrawContextImpl drawContext) {
        this.drawContext = drawContext;
    }

    /** The size being drawn (width and height as float bits, packed). */
    public long getSize() {
        return drawContext.getContextSize();
    }
}
