/*
 * Creates render nodes and disposes of them, each under lock. obtain builds a new RenderNode2 on
 * every call; release sets recycled before dispose, so a second release of the same node does
 * nothing.
 */
package unnamed;

public final class NodeAllocator implements Allocator {

  public KeyEventHandler owner;
  public Object lock;
  public boolean initialised;
  public NodePool pool;

  @Override
  public final void release(RenderNode2 instance) {
    synchronized (lock) {
      if (!instance.recycled) {
        instance.recycled = true;
        instance.dispose();
      } else {
        return;
      }
    }
  }

  @Override
  public final RenderNode2 obtain() {
    synchronized (lock) {
      owner.getUniqueDrawingId();
      RenderSource source = new RenderSource();
      RenderNode2 node = new RenderNode2(source);
      return node;
    }
  }
}
