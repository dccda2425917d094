// Stands in for the Compose runtime: snapshotFlow's reader, which runs the block with its reads
// tracked by the manager and the channel attached for their changes.
package unnamed;

/** Runs a block with its reads observed. */
public final class ReadTracker {
    public final int kind;
    public Object manager;

    public ReadTracker(int kind) {
        this.kind = kind;
    }

    /** The block's value; the states it reads signal channel when changed. */
    public Object track(ValueChannel channel, ValueBlock block) {
        SnapshotObserver observer = (SnapshotObserver) manager;
        observer.attach(channel);
        observer.reads.clear();
        return block.invoke();
    }
}
