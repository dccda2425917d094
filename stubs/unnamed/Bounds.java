// Stands in for the Compose foundation: a bring-into-view request's current bounds, read when the
// request is handled (null once the content is gone).
package unnamed;

/** Supplies the current bounds of a request. */
public interface Bounds {
    Rect2 currentBounds();

    default Rect2 get() {
        return currentBounds();
    }
}
