// Stands in for the Compose UI: Alignment.Vertical, the offset of a child of a size within a space.
package unnamed;

/** Positions a child along one axis. */
public interface Alignment {
    int arrange(int size, int space);
}
