// Stands in for the Compose UI: SemanticsNodeWithAdjustedBounds, a semantics node and its bounds
// on screen.
package unnamed;

import android.graphics.Rect;

/** A semantics node with its adjusted bounds. */
public class PlaceableInfo {
    public NodeLayer layer;
    public final Rect adjustedBounds = new Rect();
}
