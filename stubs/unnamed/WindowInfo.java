// Stands in for the Compose UI: WindowInfo, what the composition knows of its window (here the
// container size, packed as two floats in dp).
package unnamed;

/** The window a composition is shown in. */
public interface WindowInfo {
    long getCachedOffset();
}
