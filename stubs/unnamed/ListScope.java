// Stands in for the Compose foundation: a lazy list's item-provider scope with its state.
package unnamed;

/** A lazy list scope and its state. */
public class ListScope {
    public final State state = new State();

    /** The lazy list state: the range of items near the viewport. */
    public static class State {
        public final MutableValue<IndexRange> nearestRange = new MutableValue<>(new ClosedIndexRange(0, -1));
    }
}
