package unnamed;

/**
 * Variant 0 completes task with holder. Any other variant drains tasks from a BoundedDispatcher.
 */
public final class DispatchRunnable implements Runnable {
    public final int variant;
    public Dispatcher holder;
    public Runnable task;

    public DispatchRunnable(BoundedDispatcher holder, Runnable task) {
        this.variant = 1;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                ((AsyncCompletion) this.task).complete((Completion) this.holder);
                return;
            }
            default: {
                BoundedDispatcher boundedDispatcher = (BoundedDispatcher) this.holder;
                Dispatcher dispatcher = boundedDispatcher.dispatcher;
                int iterations = 0;
                // after 16 tasks in a row the worker hands itself back to the dispatcher if it asks for that
                do {
                    try {
                        this.task.run();
                    } catch (Throwable throwable) {
                        ColorTransformFactory.logUncaught(EmptyContext.INSTANCE, throwable);
                    }
                    Runnable next = boundedDispatcher.takeNextTask();
                    if (next == null) {
                        // With the queue empty the worker just ends and is not re-enqueued.
                        return;
                    }
                    this.task = next;
                } while (++iterations < 16 || !dispatcher.shouldYield(boundedDispatcher));
                // The worker re-enqueues itself with task already set to the next runnable, so no
                // task is dropped.
                dispatcher.enqueue(boundedDispatcher, this);
                return;
            }
        }
    }

    public DispatchRunnable() {
        this.variant = 0;
    }
}
