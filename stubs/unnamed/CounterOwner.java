// Stands in for the coroutines internals: the owner of a packed atomic counter.
package unnamed;

/** Holds the counter that completion callbacks decrement. */
public class CounterOwner {
    public final AtomicCounter counter = new AtomicCounter();
}
