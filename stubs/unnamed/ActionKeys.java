// Stands in for Compose UI's SemanticsActions: the keys of semantics actions.
package unnamed;

/** Keys of semantics actions. */
public final class ActionKeys {
    /** The action that scrolls a container by an offset (suspends), answering the offset consumed. */
    public static final Object scrollAction = "ScrollByOffset";

    private ActionKeys() {
    }
}
