// Stands in for the Compose UI graphics: Outline.Generic, an outline given by a path.
package unnamed;

import android.graphics.RectF;

/** An outline given by a path. */
public final class PathPlaceable extends ShapeOutline {
    public final PathHolder path;

    public PathPlaceable(PathHolder path) {
        this.path = path;
    }

    @Override
    public Rect2 bounds() {
        RectF bounds = new RectF();
        path.path.computeBounds(bounds, true);
        return new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
