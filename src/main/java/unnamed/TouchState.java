package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * The touch exploration state of a cascading menu, read by its drag handling
 * (TouchExplorationController): the coordinates that pointer positions are given in, the touch
 * target's item whose hover target (the submenu) is open, whether that hover target is active,
 * whether the menu is in hover mode and whether resting outside the hover target may clear it.
 */
public final class TouchState {
    /** The coordinates of the node whose pointer input gives the positions; null until laid out. */
    public LayoutCoordinates hoverEvent;
    /** Whether the hover target is active: a press outside it makes it inactive. */
    public boolean active;
    /** Whether resting in the touch target outside the hover target clears the state. */
    public boolean hoverEnabled;
    /** Hover mode: the first move leaves it and restarts the drag on the touch target. */
    public boolean hover;
    /** The touch target's index whose hover target is open, or null while none is. */
    public Integer targetIndex;

    public boolean isActive() {
        return active;
    }

    /** The touch target's index whose hover target is open, or null while none is. */
    public Integer hasTarget() {
        return targetIndex;
    }

    /** Closes the hover target: no index is open and nothing is active. */
    public void clear() {
        targetIndex = null;
        active = false;
    }
}
