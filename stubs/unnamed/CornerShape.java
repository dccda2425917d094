// Stands in for the Compose foundation: CornerBasedShape, as a sliced surface draw reads it: the
// size of each corner in pixels for a shape size (0 top start, 1 top end, 2 bottom end, 3 bottom
// start).
package unnamed;

/** A shape with four corner sizes. */
public class CornerShape {
    public final CornerSize[] corners;
    public final DensityScope density;

    public CornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart, DensityScope density) {
        this.corners = new CornerSize[] {topStart, topEnd, bottomEnd, bottomStart};
        this.density = density;
    }

    /** The radius of corner (0 to 3) for a shape of size (width and height as float bits, packed). */
    public float cornerSize(int corner, long size) {
        return corners[corner].toPx(size, density);
    }
}
