// Stands in for the Compose UI: Placeable.PlacementScope, through which a layout places its children.
package unnamed;

/** The scope a placement block runs in; placing a child records its position on it. */
public class PlacementContext {
    public static void placeChild(PlacementContext scope, Object child, int x, int y) {
        if (child instanceof Placeable placeable) {
            placeable.x = x;
            placeable.y = y;
        }
    }
}
