/*
 * Measures one child with the incoming maximums and a minimum relaxed to zero on one or both axes.
 * Vertical keeps the minimum width, Horizontal keeps the minimum height, and any other orientation
 * relaxes both. The child's size is then clamped back into the original bounds. Placement is
 * handed to a MeasureAction that captures this node, the placeable, the size and the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.lang.invoke.VarHandle;

public final class OrientedMeasurePolicy extends ModifierNode implements MeasurePolicy {

    public Orientation orientation;
    public Function2 measureAction;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int width;
        // Only Vertical keeps the incoming minimum width; otherwise the child may be narrower.
        if (orientation != Orientation.Vertical) {
            width = 0;
        } else {
            width = PackedConstraints.minWidth(constraints);
        }

        int height;
        // Only Horizontal keeps the incoming minimum height.
        if (orientation == Orientation.Horizontal) {
            height = PackedConstraints.minHeight(constraints);
        } else {
            height = 0;
        }

        long newConstraints = ConstraintsKt.pack(width,
                PackedConstraints.maxWidth(constraints),
                height,
                PackedConstraints.maxHeight(constraints)
        );
        Placeable placeable = measurable.measure(newConstraints);

        // Clamping keeps the reported size within the original constraints even when the child
        // measured smaller. For example, with a minimum width of 100 relaxed to 0, a child 60 wide
        // is reported as 100.
        width = ResultUtils.coerceIn(
                placeable.width,
                PackedConstraints.minWidth(constraints),
                PackedConstraints.maxWidth(constraints)
        );

        height = ResultUtils.coerceIn(
                placeable.height,
                PackedConstraints.minHeight(constraints),
                PackedConstraints.maxHeight(constraints)
        );

        MeasureAction action = new MeasureAction();
        action.owner = this;
        action.width = width;
        action.placeable = placeable;
        action.height = height;
        action.scope = scope;
        // The fence orders the action's field writes before layout receives it.
        VarHandle.storeStoreFence();
        return scope.layout(width, height, AlignmentLines.NONE, action);
    }
}
