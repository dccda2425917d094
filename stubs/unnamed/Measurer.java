// Stands in for the Compose runtime: Applier, the node tree that recorded changes are applied to.
// Its operations carry the names of the first commit's OpApplier (a recording applier).
package unnamed;

import kotlin.jvm.functions.Function2;

/** Applies node changes: go down into a node, insert, move, remove, call a setter, go up. */
public interface Measurer {
    Object getCurrent();

    void appendValue(Object node);

    void insertValue(int index, Object instance);

    void updateValue(int index, Object instance);

    void moveNode(int from, int to, int count);

    void removeRange(int index, int count);

    void recordCall(Function2 block, Object context);

    void recordUp();

    void clear();
}
