/*
 * Counts pins on an item. The first pin adds the item to its owner's pinnedItems, pins the parent
 * resolved from the lazy value and keeps that parent as holder. When releases bring the count back
 * to zero, detach undoes both steps.
 */
package unnamed;

/**
 * Reference-counted pin; while pinned, the item also keeps its parent item pinned.
 */
public final class PinnedItem {
    public Object slot;
    public PinOwner owner;
    public int index;
    public int pinCount;
    public PinnedItem holder;
    public boolean disposed;
    public Lazy parent;

    public final PinnedItem pin() {
        if (this.disposed) {
            Failures.fail("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.pinnedItems.add(this);
            PinnedItem parent = (PinnedItem) this.parent.getValue();
            if (parent != null) {
                parent.pin();
            }
            // Remembered so that detach releases exactly the parent pinned here.
            this.holder = parent;
        }
        ++this.pinCount;
        return this;
    }

    public final void release() {
        if (this.disposed) {
            return;
        }
        if (!(this.pinCount > 0)) {
            Failures.fail("Release should only be called once");
        }
        int n = this.pinCount - 1;
        this.pinCount = n;
        if (n != 0) return;
        // Only the release that drops the count from one to zero detaches; after two pins, the
        // first release leaves pinCount at one.
        this.detach();
    }

    public final void detach() {
        this.owner.pinnedItems.remove(this);
        PinnedItem holder = this.holder;
        if (holder != null) {
            holder.release();
        }
        this.holder = null;
    }
}
