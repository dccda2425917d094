// Stands in for kotlinx.coroutines: ThreadState, the values and elements collected while
// thread-context elements are updated (each leaf element and the value it had).
package unnamed;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CoroutineContext;

/** Collected thread-context elements and their values. */
public final class NodeBuilder {
    public final CoroutineContext tag;
    public final Object[] values;
    public final ThreadContextElement[] leaves;
    public int size;

    public NodeBuilder(CoroutineContext tag, int count) {
        this.tag = tag;
        this.values = new Object[count];
        this.leaves = new ThreadContextElement[count];
    }
}
