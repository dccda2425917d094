// Stands in for the Compose UI: the placement block of a layout modifier that places its one
// measured child at the origin (kind 9).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the measured child at (0, 0). */
public final class FusedData implements Function1<Object, Object> {
    public final int kind;
    public Placeable placeable;

    public FusedData(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementContext.placeChild((PlacementContext) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
