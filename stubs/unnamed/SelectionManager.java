// Stands in for the Compose foundation: the selection state of a picker (its selected index).
package unnamed;

/** Reads and moves the selected index. */
public interface SelectionManager {
    int selectedIndex();

    void select(int index);
}
