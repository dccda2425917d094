// Stands in for the Compose UI graphics: Shape, which makes the outline of a size (two floats
// packed, width high) for a layout direction and density.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A shape: the outline it has at a given size. */
public interface PlacementProvider {
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, DensityScope density);
}
