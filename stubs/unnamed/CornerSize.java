// Stands in for the Compose foundation: CornerSize, a corner radius resolved against a shape size.
package unnamed;

/** A corner radius in pixels for a shape size (packed width and height). */
public interface CornerSize {
    float toPx(long shapeSize, DensityScope density);
}
