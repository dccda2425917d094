// Stands in for the Compose UI: LayoutCoordinates as a drag reads them (attached, and a position on screen).
package unnamed;

/** Coordinates of a node on screen. */
public interface ZoomCenter {
    boolean isAttached();

    /** The node's packed position on screen (x and y floats, x high) at the given time. */
    long positionOnScreen(long time);
}
