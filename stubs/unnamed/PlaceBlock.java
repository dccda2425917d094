// Stands in for the Compose UI: the placement lambda of a single-child layout (places it at 0, 0).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places item at the origin of the placement scope. */
public final class PlaceBlock implements Function1<Object, Object> {
    public final int kind;
    public Placeable item;

    public PlaceBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementContext.placeChild((PlacementContext) scope, item, 0, 0);
        return Unit.INSTANCE;
    }
}
