package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/**
 * One segment of a LockFreeTaskQueue, over kotlinx.coroutines' LockFreeTaskQueueCore. tryAddLast
 * answers 0 when added, 1 when this segment takes no more (move to next), 2 when the queue is
 * closed. state removes the first task, or answers CLOSED when this segment is used up.
 */
public final class Core {
    /** What state answers for a used-up segment. */
    public static final Object CLOSED = LockFreeTaskQueueCore.REMOVE_FROZEN;

    private final LockFreeTaskQueueCore segment;

    public Core(int capacity, boolean singleConsumer) {
        this(new LockFreeTaskQueueCore(capacity, singleConsumer));
    }

    private Core(LockFreeTaskQueueCore segment) {
        this.segment = segment;
    }

    public final int tryAddLast(Object element) {
        return this.segment.addLast(element);
    }

    /** The segment that follows this one once it is used up. */
    public final Core next() {
        return new Core(this.segment.next());
    }

    public final Object state() {
        return this.segment.removeFirstOrNull();
    }

    public final int size() {
        return this.segment.getSize();
    }
}
