// Stands in for the Compose UI: the placement block of a layout node that reports its measured
// child's size (kind 10): the child is placed at the origin.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the measured child (third) at (0, 0). */
public final class MeasureLambda implements Function1<Object, Object> {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public MeasureLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementContext.placeChild((PlacementContext) scope, third, 0, 0);
        return Unit.INSTANCE;
    }
}
