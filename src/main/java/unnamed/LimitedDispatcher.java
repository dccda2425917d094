package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Runs tasks on the wrapped dispatcher with at most parallelism workers at once. Delay calls go
 * straight to the delegate.
 */
public final class LimitedDispatcher extends TaskDispatcher implements DelaySupport {
    public TaskDispatcher dispatcher;

    public int parallelism;

    public DelaySupport delegate;

    public LockFreeTaskQueue queue;

    private volatile int runningWorkers$volatile;

    public Object lock;
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater =
        AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
    /**
     * Raw offset to the same field as the updater, used for cheap volatile reads.
     */
    public static final long runningWorkersOffset;

    static {
        try {
            runningWorkersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(
                    LimitedDispatcher.class.getDeclaredField("runningWorkers$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override // unnamed.DelaySupport
    public final void scheduleResume(long delay, ResumeHandle handle) {
        this.delegate.scheduleResume(delay, handle);
    }

    @Override // unnamed.DelaySupport
    public final CoroutineElement invokeLater(long delay, Runnable runnable, Tag tag) {
        return this.delegate.invokeLater(delay, runnable, tag);
    }

    @Override // unnamed.TaskDispatcher
    public final void dispatch(Tag tag, Runnable runnable) {
        this.queue.offer(runnable);
        if (UnsafeAccess.UNSAFE.getIntVolatile(this, runningWorkersOffset) < this.parallelism) {
            boolean claimed;
            synchronized (this.lock) {
                if (UnsafeAccess.UNSAFE.getIntVolatile(this, runningWorkersOffset) >= this.parallelism) {
                    claimed = false;
                } else {
                    runningWorkersUpdater.incrementAndGet(this);
                    claimed = true;
                }
            }
            if (claimed) {
                Runnable runnableTakeNextTask = takeNextTask();
                if (runnableTakeNextTask != null) {
                    this.dispatcher.dispatch(this, new WorkerTask(this, runnableTakeNextTask));
                }
            }
        }
    }

    /**
     * Returns null only after releasing this worker's slot while the queue is empty under the
     * lock. If tasks arrived in the meantime, the slot is taken back and polling resumes.
     */
    public final Runnable takeNextTask() {
        while (true) {
            Object objPoll = this.queue.poll();
            Runnable runnable = (Runnable) objPoll;
            if (runnable != null) {
                return runnable;
            }
            // Release the worker slot unless more tasks arrived meanwhile
            synchronized (this.lock) {
                runningWorkersUpdater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher + ".limitedParallelism(" + this.parallelism + ')';
    }
}
