// Stands in for the Compose UI: a node that SyntheticOwner dispatches to.
package unnamed;

/** A dispatch target. */
public interface ListenerTarget {
    /** Receives the owner dispatched to it. */
    void onDispatch(Object owner);
}
