// Stands in for the Compose UI: a node's slot for the callback it runs later.
package unnamed;

/** Holds a callback. */
public class CallbackSlot {
    public ActionProvider callback;
}
