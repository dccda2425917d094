// Stands in for the Compose UI: IntrinsicsMeasureScope, the measure scope an intrinsic measurement
// runs a measure policy in, with the density of the intrinsic scope and the given direction.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A measure scope over an intrinsic measure scope. */
public final class MeasureScopeImpl implements MeasureScope {
    public final IntrinsicMeasureScope density;
    public final LayoutDirection layoutDirection;

    public MeasureScopeImpl(IntrinsicMeasureScope density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
