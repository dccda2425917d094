// Stands in for the Compose foundation: the default drag start and stop callbacks, which do nothing;
// a node compares its callbacks with them to skip launching a coroutine.
package unnamed;

/** The no-op default drag callbacks. */
public final class DragCallbacks {
    public static final Object noOpStart = new Object();
    public static final Object noOpStop = new Object();

    private DragCallbacks() {
    }
}
