/*
 * Layout modifier that sizes its child to a share of the incoming maximum, scaled by aspectRatio,
 * along the directions that orientation allows. It then reports the child's own measured size and
 * places it. It also passes parent data on, creating a LayoutParentData when none exists.
 */
package unnamed;

public final class ScaledLayout extends ModifierNode implements MeasurePolicy, ScopeLoader {
    public FillDirection orientation;
    public float aspectRatio;

    @Override
    public final MeasureResult measure(MeasureScope context, Measurable measurable, long j) {
        int i;
        int i2;
        int i3;
        int i4;
        // A bounded width not excluded by Vertical becomes a fixed width: round(maxWidth ×
        // aspectRatio) clamped into [minWidth, maxWidth]. Example: maxWidth 200, minWidth 0 and
        // aspectRatio 0.5 give a min and max width of 100, while aspectRatio 2 gives 400, clamped
        // to 200.
        if (PackedConstraints.hasBoundedWidth(j) && this.orientation != FillDirection.Vertical) {
            int round = Math.round(PackedConstraints.maxWidth(j) * this.aspectRatio);
            int k = PackedConstraints.minWidth(j);
            i = PackedConstraints.maxWidth(j);
            if (round >= k) {
                k = round;
            }
            if (k <= i) {
                i = k;
            }
            i2 = i;
        } else {
            i = PackedConstraints.minWidth(j);
            i2 = PackedConstraints.maxWidth(j);
        }
        // Height follows the same rule unless the orientation is Horizontal, and an unbounded
        // height keeps the incoming range.
        if (PackedConstraints.hasBoundedHeight(j) && this.orientation != FillDirection.Horizontal) {
            int round2 = Math.round(PackedConstraints.maxHeight(j) * this.aspectRatio);
            int j2 = PackedConstraints.minHeight(j);
            i3 = PackedConstraints.maxHeight(j);
            if (round2 >= j2) {
                j2 = round2;
            }
            if (j2 <= i3) {
                i3 = j2;
            }
            i4 = i3;
        } else {
            i3 = PackedConstraints.minHeight(j);
            i4 = PackedConstraints.maxHeight(j);
        }
        Placeable placed = measurable.measure(ConstraintsKt.Constraints(i, i2, i3, i4));
        int i6 = placed.width;
        int i7 = placed.height;
        PlaceBlock block = new PlaceBlock(1);
        block.item = placed;
        return context.layout(i6, i7, AlignmentLines.EMPTY, block);
    }

    @Override
    public final Object modifyParentData(Object parentData) {
        // Non-null parent data of another type passes through unchanged; only null is replaced by
        // a fresh LayoutParentData.
        LayoutParentData data = parentData instanceof LayoutParentData ? (LayoutParentData) parentData : null;
        if (data == null) {
            if (parentData != null) {
                return parentData;
            }
            data = new LayoutParentData();
        }
        if (this.orientation != FillDirection.Horizontal) {
            FillDirection direction = FillDirection.Both;
        }
        FillDirection direction2 = FillDirection.Vertical;
        return data;
    }
}
