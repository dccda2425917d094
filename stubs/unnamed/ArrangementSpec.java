// Stands in for the Compose foundation: the cross-axis alignment of a row's children, whose
// strategy places a child of a size within the space for a layout direction.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A cross-axis alignment and its strategy. */
public final class ArrangementSpec {
    public Strategy strategy;

    /** Places a child along the cross axis. */
    public interface Strategy {
        int arrange(int size, int space, LayoutDirection layoutDirection);
    }
}
