// Stands in for the Compose foundation: the placement block of the wrap-content modifier, which
// places the child where the modifier's alignment puts it within the layout's size.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the child at the offset the owner's alignment gives for the free space. */
public final class MeasureAction implements Function1<Object, Object> {
    public OrientedMeasurePolicy owner;
    public int width;
    public int height;
    public Placeable placeable;
    public MeasureScope scope;

    @Override
    public Object invoke(Object placementScope) {
        long freeSpace = ((long) (width - placeable.width) << 32) | ((height - placeable.height) & 0xffffffffL);
        long offset = (Long) owner.measureAction.invoke(freeSpace, scope.getLayoutDirection());
        PlacementContext.placeChild((PlacementContext) placementScope, placeable, (int) (offset >> 32), (int) offset);
        return Unit.INSTANCE;
    }
}
