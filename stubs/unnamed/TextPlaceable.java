// Stands in for the Compose UI graphics: Outline.Rectangle.
package unnamed;

/** A rectangular outline. */
public final class TextPlaceable extends ShapeOutline {
    public final Rect2 rect;

    public TextPlaceable(Rect2 rect) {
        this.rect = rect;
    }

    @Override
    public Rect2 bounds() {
        return rect;
    }
}
