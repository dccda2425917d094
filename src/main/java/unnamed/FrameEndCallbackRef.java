/*
 * A cancel handle whose identity is a bound reference to its owner's scheduleFrameEndCallback
 * method. Two handles count as equal when the Delegates built from their owners are equal.
 */
package unnamed;

public final class FrameEndCallbackRef implements CancelHandle {
    public Scheduler owner;

    public final boolean equals(Object obj) {
        // Only other FrameEndCallbackRef instances can be equal. A Delegate is built for each side
        // from the same class, name and signature, so the result depends on the two owners.
        if ((obj instanceof CancelHandle) && (obj instanceof FrameEndCallbackRef)) {
            Delegate delegate = new Delegate(1, 0, Scheduler.class, this.owner, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
            Delegate other = new Delegate(1, 0, Scheduler.class, ((FrameEndCallbackRef) obj).owner, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
            return delegate.equals(other);
        }
        return false;
    }

    /**
     * This builds the same Delegate as equals, so equal handles give equal hashes.
     */
    public final int hashCode() {
        return new Delegate(1, 0, Scheduler.class, this.owner, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;").hashCode();
    }
}
