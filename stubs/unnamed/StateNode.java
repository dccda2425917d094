// Stands in for the Compose runtime: StateObject's record of a state, as a constant state answers it.
package unnamed;

/** A state record: whether it is valid and stale, and its snapshot. */
public abstract class StateNode {
    public abstract boolean isValid();

    public abstract StateNode snapshot();

    public abstract boolean isStale();
}
