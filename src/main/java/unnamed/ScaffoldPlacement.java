package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the scaffold's measured slots: content and top bars at the top, bottom bars along the
 * bottom edge, floating actions at the end just above the bottom bars.
 */
public final class ScaffoldPlacement implements Function1 {
    public List content;
    public List topBars;
    public List bottomBars;
    public List fabs;
    public LayoutConstraints constraints;
    public int bottomHeight;

    @Override
    public final Object invoke(Object scope) {
        PlacementContext placement = (PlacementContext) scope;
        int width = PackedConstraints.maxWidth(constraints.packed);
        int height = PackedConstraints.maxHeight(constraints.packed);
        for (Object child : content) {
            PlacementContext.placeChild(placement, (Placeable) child, 0, 0);
        }
        for (Object child : topBars) {
            PlacementContext.placeChild(placement, (Placeable) child, 0, 0);
        }
        for (Object child : bottomBars) {
            PlacementContext.placeChild(placement, (Placeable) child, 0, height - bottomHeight);
        }
        for (Object child : fabs) {
            Placeable fab = (Placeable) child;
            PlacementContext.placeChild(placement, fab, width - fab.width, height - bottomHeight - fab.height);
        }
        return Unit.INSTANCE;
    }
}
