// Stands in for the Compose UI graphics: Outline, a shape's outline at one size: a rectangle
// (TextPlaceable), a rounded rectangle (ImagePlaceable) or a path (PathPlaceable).
package unnamed;

/** An outline and its bounds. */
public abstract class ShapeOutline {
    public abstract Rect2 bounds();
}
