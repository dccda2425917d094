package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.List;

/**
 * A menu list that a drag from another list can hover: its items, each row's top offset, its
 * top padding and row height, and the coordinates of its first and last laid-out rows.
 */
public final class HoverTarget {
    public List items;
    public List offsets;
    public int topPadding;
    public int itemHeight;
    public Offset2 coordinates;
    public Offset2 firstLayout;
    public Offset2 lastLayout;
    public int firstIndex;
    public List indexes;
    /** For a drag over the list (TouchExplorationController): its rows' coordinates, scroll state,
     * pressed and indicator indices, and the part where a press starts no drag. */
    public LayoutCoordinates position;
    public MenuListState listState;
    public TargetChannel indicator;
    public final ExcludedArea excludedArea = new ExcludedArea();

    /** The row at y (pixels from the list's top), or null outside the rows. */
    public Integer indexAt(float y) {
        if (items == null || itemHeight <= 0) {
            return null;
        }
        int index = (int) Math.floor((y - topPadding) / itemHeight);
        return index >= 0 && index < items.size() ? index : null;
    }
}
