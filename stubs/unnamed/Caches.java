// Stands in for the Compose UI: LayoutCoordinatesKt.findRootCoordinates, the root of the layout
// coordinates a node belongs to.
package unnamed;

/** Finds the root of layout coordinates. */
public final class Caches {
    private Caches() {
    }

    public static Offset2 identity(Offset2 coordinates) {
        Offset2 root = coordinates;
        for (Offset2 parent = root.parentCoordinates(); parent != null; parent = parent.parentCoordinates()) {
            root = parent;
        }
        return root;
    }
}
