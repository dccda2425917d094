package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Variant 0 resumes the continuation in task on the dispatcher in holder, without dispatching.
 * Any other variant drains tasks from a LimitedDispatcher.
 */
public final class DispatchRunnable implements Runnable {
    public final int variant;
    public Object holder;
    public Runnable task;

    public DispatchRunnable(LimitedDispatcher holder, Runnable task) {
        this.variant = 1;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                ((CancellableContinuation) this.task).resumeUndispatched((CoroutineDispatcher) this.holder, Unit.INSTANCE);
                return;
            }
            default: {
                LimitedDispatcher boundedDispatcher = (LimitedDispatcher) this.holder;
                CoroutineDispatcher dispatcher = boundedDispatcher.dispatcher;
                int iterations = 0;
                // after 16 tasks in a row the worker hands itself back to the dispatcher if it asks for that
                do {
                    try {
                        this.task.run();
                    } catch (Throwable throwable) {
                        ColorTransformFactory.logUncaught(EmptyCoroutineContext.INSTANCE, throwable);
                    }
                    Runnable next = boundedDispatcher.takeNextTask();
                    if (next == null) {
                        // With the queue empty the worker just ends and is not re-enqueued.
                        return;
                    }
                    this.task = next;
                } while (++iterations < 16 || !dispatcher.isDispatchNeeded(boundedDispatcher));
                // The worker re-enqueues itself with task already set to the next runnable, so no
                // task is dropped.
                dispatcher.dispatch(boundedDispatcher, this);
                return;
            }
        }
    }

    public DispatchRunnable() {
        this.variant = 0;
    }
}
