// Stands in for the Compose foundation: the nested-scroll dispatcher of a scrollable.
package unnamed;

/** Dispatches a packed scroll delta; state is the scroll state it dispatches to. */
public abstract class ScrollDispatcher {
    public Object state;

    public abstract long dispatch(Object state, long delta, int source);
}
