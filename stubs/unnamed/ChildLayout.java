// Stands in for the Compose UI: Placeable as a layout reads it when arranging children: its
// measured size and the parent data its modifiers left.
package unnamed;

/** A measured child with its parent data. */
public class ChildLayout extends Placeable {
    public int measuredWidth;
    public int measuredHeight;
    public Object parentDataValue;

    public Object parentData() {
        return parentDataValue;
    }
}
