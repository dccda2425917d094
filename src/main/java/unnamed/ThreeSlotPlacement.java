/*
 * Positions up to three children. The start child goes at x 0, the center child at startGap +
 * centerGap, and the end child so that it ends at endEdge. Each child's second coordinate is half
 * of what width leaves around it.
 */
package unnamed;

import kotlin.Unit;

// Places an optional start child, a center child and an optional end child, each centered vertically
public final class ThreeSlotPlacement implements Callback2 {
    public int width;
    public int startWidth;
    public Placeable centerChild;
    public int centerGap;
    public int startGap;
    public Placeable endChild;
    public int endEdge;
    public Placeable startChild;
    public int endWidth;

    @Override
    public final Object invoke(Object scope) {
        int endLeft;

        int availableW = width - startWidth;
        PlacementContext placementScope = (PlacementContext) scope;
        // Clamped at zero. For example, width 48 with startWidth 24 gives 12, and startWidth 60
        // gives 0.
        int leftStartX = availableW < 0 ? 0 : availableW;
        int startLeft = leftStartX / 2;
        // Not clamped, so a center child whose height exceeds width gets a negative offset.
        int centerLeft = (width - centerChild.height) / 2;
        availableW = width - endWidth;
        leftStartX = availableW < 0 ? 0 : availableW;
        endLeft = leftStartX / 2;

        if (startChild != null) {
            PlacementContext.placeChild(placementScope, startChild, 0, startLeft);
        }
        PlacementContext.placeChild(placementScope, centerChild, startGap + centerGap, centerLeft);
        if (endChild != null) {
            PlacementContext.placeChild(placementScope, endChild, endEdge - endChild.width, endLeft);
        }
        return Unit.INSTANCE;
    }
}
