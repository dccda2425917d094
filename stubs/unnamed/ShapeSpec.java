// Stands in for the Compose UI graphics: Shape, an outline maker (the kit's shapes implement it).
package unnamed;

/** A shape. */
public interface ShapeSpec {
}
