// Stands in for the Compose UI: a pool that hands out and takes back render nodes.
package unnamed;

/** Obtains and releases render nodes. */
public interface Allocator {
    RenderNode2 obtain();

    void release(RenderNode2 instance);
}
