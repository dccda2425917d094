// Stands in for the Compose UI graphics: the pool of render nodes a node allocator hands out.
package unnamed;

import java.util.ArrayDeque;

/** Released render nodes kept for reuse. */
public class NodePool {
    public final ArrayDeque<RenderNode2> free = new ArrayDeque<>();
}
