// Stands in for the Compose runtime: the current snapshot read scope and its read observer.
package unnamed;

/** A saved read scope and its read callback. */
public class SavedScope {
    /** The scope reads are made in on this thread (null outside any). */
    public static final ThreadLocal<SavedScope> CURRENT = new ThreadLocal<>();

    public Callback2 callback;

    public Callback2 getCallback() {
        return callback;
    }
}
