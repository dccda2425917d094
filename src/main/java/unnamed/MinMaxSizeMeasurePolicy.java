/*
 * Layout modifier that applies optional minimum width and height, with NaN meaning unset. measure
 * raises only a zero incoming minimum to the converted value, capped at the incoming maximum. It
 * measures the child with those bounds, reports the child's own size, and keeps the placeable in a
 * FusedData for placement. The intrinsic queries return the larger of the child's answer and the
 * converted minimum.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class MinMaxSizeMeasurePolicy extends ModifierNode implements MeasurePolicy {
    public float minWidth;
    public float minHeight;

    @Override
    public final int maxIntrinsicWidth(DensityScope densityScope, Measurable measurable, int i) {
        int maxIntrinsicWidth = measurable.maxIntrinsicWidth(i);
        int px = Float.isNaN(this.minWidth) ? 0 : densityScope.toPx(this.minWidth);
        // NaN counts as 0, so the child's value wins. For example, a child answer of 20 with
        // minWidth converting to 48 gives 48.
        return maxIntrinsicWidth < px ? px : maxIntrinsicWidth;
    }

    @Override
    public final int minIntrinsicWidth(DensityScope densityScope, Measurable measurable, int i) {
        int minIntrinsicWidth = measurable.minIntrinsicWidth(i);
        int px = Float.isNaN(this.minWidth) ? 0 : densityScope.toPx(this.minWidth);
        return minIntrinsicWidth < px ? px : minIntrinsicWidth;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int maxWidth;
        int maxHeight;
        // An incoming non-zero minimum is kept as is. Otherwise the converted minimum is clamped
        // to at least 0 and at most maxWidth, and the variable maxWidth ends up holding that new
        // minimum. For example, 48 px under bounds 0..30 gives 30, and under bounds 0..100 gives
        // 48.
        if (Float.isNaN(this.minWidth) || PackedConstraints.minWidth(j) != 0) {
            maxWidth = PackedConstraints.minWidth(j);
        } else {
            int px = measureScope.toPx(this.minWidth);
            maxWidth = PackedConstraints.maxWidth(j);
            if (px < 0) {
                px = 0;
            }
            if (px <= maxWidth) {
                maxWidth = px;
            }
        }
        int maxWidth2 = PackedConstraints.maxWidth(j);
        int maxHeight2 = PackedConstraints.maxHeight(j);
        // Same rule for height. maxHeight2 is reused as scratch here, so the maximum height passed
        // to the child below is read again from j.
        if (Float.isNaN(this.minHeight) || PackedConstraints.minHeight(j) != 0) {
            maxHeight = PackedConstraints.minHeight(j);
        } else {
            int px2 = measureScope.toPx(this.minHeight);
            if (px2 < 0) {
                px2 = 0;
            }
            if (px2 <= maxHeight2) {
                maxHeight2 = px2;
            }
            maxHeight = maxHeight2;
        }
        final Placeable placeable = measurable.measure(ConstraintsKt.Constraints(maxWidth, maxWidth2, maxHeight, PackedConstraints.maxHeight(j)));
        int i = placeable.width;
        int i2 = placeable.height;
        FusedData fusedData = new FusedData(9);
        fusedData.placeable = placeable;
        VarHandle.storeStoreFence();
        return measureScope.layout(i, i2, AlignmentLines.EMPTY, fusedData);
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope densityScope, Measurable measurable, int i) {
        int maxIntrinsicHeight = measurable.maxIntrinsicHeight(i);
        int px = Float.isNaN(this.minHeight) ? 0 : densityScope.toPx(this.minHeight);
        return maxIntrinsicHeight < px ? px : maxIntrinsicHeight;
    }

    @Override
    public final int minIntrinsicHeight(DensityScope densityScope, Measurable measurable, int i) {
        int minIntrinsicHeight = measurable.minIntrinsicHeight(i);
        int px = Float.isNaN(this.minHeight) ? 0 : densityScope.toPx(this.minHeight);
        return minIntrinsicHeight < px ? px : minIntrinsicHeight;
    }
}
