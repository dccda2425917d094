/*
 * Runs tasks on an underlying dispatcher while keeping at most parallelism of them running at
 * once, and forwards the delay calls to delegate. dispatch always queues the task, then claims a
 * worker slot under lock if the running count is below the limit and hands the underlying
 * dispatcher a DispatchRunnable with the first queued task. takeNextTask hands out further queued
 * tasks and gives the slot back once the queue is empty. The queue, the running count and the lock
 * are shared, and every change to the count happens under the lock.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends CoroutineDispatcher implements Delay {
    public CoroutineDispatcher dispatcher;

    public int parallelism;

    public Delay delegate;

    public LockFreeTaskQueue queue;

    private volatile int runningWorkers$volatile;

    public Object lock;
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater =
        AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
    /**
     * Offset of the running-count field, used for volatile reads through Unsafe; writes go through
     * the updater.
     */
    public static final long runningWorkersOffset;

    static {
        try {
            runningWorkersOffset = UnsafeHolder.unsafe.objectFieldOffset(
                    LimitedDispatcher.class.getDeclaredField("runningWorkers$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public final Object delay(long time, Continuation continuation) {
        return this.delegate.delay(time, continuation);
    }

    @Override
    public final void scheduleResumeAfterDelay(long delay, CancellableContinuation handle) {
        this.delegate.scheduleResumeAfterDelay(delay, handle);
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long delay, Runnable runnable, CoroutineContext tag) {
        return this.delegate.invokeOnTimeout(delay, runnable, tag);
    }

    @Override
    public final void dispatch(CoroutineContext tag, Runnable runnable) {
        this.queue.offer(runnable);
        // The count is read once without the lock and again inside it, so two callers racing for
        // the last slot cannot both claim it; with parallelism 2 and 2 running, the task just
        // waits in the queue.
        if (UnsafeHolder.unsafe.getIntVolatile(this, runningWorkersOffset) < this.parallelism) {
            boolean claimed;
            synchronized (this.lock) {
                if (UnsafeHolder.unsafe.getIntVolatile(this, runningWorkersOffset) >= this.parallelism) {
                    claimed = false;
                } else {
                    runningWorkersUpdater.incrementAndGet(this);
                    claimed = true;
                }
            }
            if (claimed) {
                Runnable runnableTakeNextTask = takeNextTask();
                // A null here means a running worker already drained the queue and takeNextTask
                // gave the claimed slot back, so nothing is dispatched.
                if (runnableTakeNextTask != null) {
                    this.dispatcher.dispatch(this, new DispatchRunnable(this, runnableTakeNextTask));
                }
            }
        }
    }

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
                // The size check shares the lock with slot claiming, so a task queued before it is
                // picked up by this loop, and one queued after it finds a free slot in dispatch.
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
