/*
 * A two-argument fold step over context elements. Each call takes the value so far and one
 * element, and opKind picks the rule. Kind 0 counts ThreadContextElement elements. Kind 1 keeps
 * only the current element if it is a ThreadContextElement. Kind 2 appends such elements into a
 * NodeBuilder's arrays. Any other kind records the value so far with MutationPolicy.recorder.
 */
package unnamed;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.os.Trace;

public final class NodeOperation implements Function2 {
    public final int opKind;

    public NodeOperation(int i) {
        this.opKind = i;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        switch (this.opKind) {
            case 0: {
                Node node = (Node) element;
                if (node instanceof ThreadContextElement) {
                    // A value so far that is not an Integer counts as 1. For example, from null,
                    // two ThreadContextElement elements give 2 and then 3.
                    Integer num = acc instanceof Integer ? (Integer) acc : null;
                    int intValue = num != null ? num.intValue() : 1;
                    if (intValue == 0) {
                        // Only a value so far of exactly 0 makes the step return the element
                        // itself instead of a count.
                        return node;
                    } else {
                        acc = Integer.valueOf(intValue + 1);
                    }
                }
                return acc;
            }
            case 1: {
                ThreadContextElement previous = (ThreadContextElement) acc;
                Node node = (Node) element;
                // The previous value is not used, so after a full fold the result depends only on
                // the last element.
                return node instanceof ThreadContextElement ? (ThreadContextElement) node : null;
            }
            case 2: {
                NodeBuilder builder = (NodeBuilder) acc;
                Node node = (Node) element;
                if (node instanceof ThreadContextElement) {
                    ThreadContextElement leafNode = (ThreadContextElement) node;
                    CoroutineContext tag = builder.tag;
                    Trace.beginSection(null);
                    Object[] objArr = builder.values;
                    int i = builder.size;
                    // values and leaves are filled at the same index, so they stay parallel. Both
                    // arrays need room at index size, or the store throws
                    // ArrayIndexOutOfBoundsException.
                    objArr[i] = Unit.INSTANCE;
                    ThreadContextElement[] leaves = builder.leaves;
                    builder.size = i + 1;
                    leaves[i] = leafNode;
                }
                return builder;
            }
            default: {
                Recorder recorder = MutationPolicy.recorder;
                Unit leaf = (Unit) element;
                recorder.record(acc);
                return Unit.INSTANCE;
            }
        }
    }
}
