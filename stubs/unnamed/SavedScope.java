// Stands in for the Compose runtime: the current snapshot read scope and its read observer.
package unnamed;

/** A saved read scope and its read callback. */
public class SavedScope {
    public Callback2 callback;

    public Callback2 getCallback() {
        return callback;
    }
}
