// Stands in for the Compose UI: a shape-drawing node that caches its shape's outline.
package unnamed;

/** A shape and its last outline. */
public class OutlineNode {
    public PlacementProvider shape;
    public ShapeOutline outline;
}
