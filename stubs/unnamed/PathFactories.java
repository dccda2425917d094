// Stands in for the Compose UI graphics: the shapes given as constants. DEFAULT is
// RectangleShape; INSTANCE is the pill (fully rounded ends) that a switch thumb is drawn with,
// given as a path outline.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.unit.LayoutDirection;

/** A shape given as a constant. */
public abstract class PathFactories implements PlacementProvider {
    public static final PathFactories DEFAULT = new PathFactories() {
        @Override
        public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, DensityScope density) {
            return new TextPlaceable(new Rect2(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
        }
    };

    public static final PathFactories INSTANCE = new PathFactories() {
        @Override
        public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, DensityScope density) {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            float radius = Math.min(width, height) / 2.0f;
            PathHolder holder = PathFactory.create();
            holder.path.addRoundRect(new RectF(0.0f, 0.0f, width, height), radius, radius, Path.Direction.CW);
            return new PathPlaceable(holder);
        }
    };
}
