// Stands in for the Compose UI: RectManager, as its dispatch lambda (SwitchedSupplier kind 19) uses
// it: the pending dispatch token i is cleared, then a() (dispatchCallbacks) runs the OnPositioned
// callbacks. Nothing in the settings app builds this kind, so the dispatch is not stood in for.
package unnamed;

/** Dispatches OnPositioned callbacks. */
public class RectManager {
    public Object i;

    public void a() {
        throw new UnsupportedOperationException("RectManager.dispatchCallbacks: not part of the stand-in");
    }
}
