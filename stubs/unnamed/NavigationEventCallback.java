// Stands in for androidx.navigationevent's NavigationEventCallback (not served): the callback that
// a completed back gesture runs; c() is its completion handler.
package unnamed;

/** A back callback: c() handles a completed back. */
public abstract class NavigationEventCallback {
    public abstract void c();
}
