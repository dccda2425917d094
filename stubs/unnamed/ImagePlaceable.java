// Stands in for the Compose UI graphics: Outline.Rounded.
package unnamed;

/** A rounded-rectangle outline. */
public final class ImagePlaceable extends ShapeOutline {
    public final RoundRect shape;

    public ImagePlaceable(RoundRect shape) {
        this.shape = shape;
    }

    @Override
    public Rect2 bounds() {
        return new Rect2(shape.left, shape.top, shape.right, shape.bottom);
    }
}
