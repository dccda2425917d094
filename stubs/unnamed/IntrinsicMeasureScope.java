// Stands in for the Compose UI: IntrinsicMeasureScope, the density and layout direction that
// intrinsic measurements run with.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A density with a layout direction. */
public interface IntrinsicMeasureScope extends DensityScope {
    LayoutDirection getLayoutDirection();
}
