package unnamed;

/**
 * An applier that recorded node operations are replayed onto: besides the applier's own
 * operations it steps down into the current node and is told when a batch of changes ends.
 */
public abstract class NodeApplier implements Measurer {
    /** The node that operations apply to. */
    public Object current;

    @Override
    public Object getCurrent() {
        return this.current;
    }

    /** Steps down into the current node. */
    public abstract void recordDown();

    /** Ends a batch of changes. */
    public abstract void end();
}
