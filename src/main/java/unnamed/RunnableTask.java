/*
 * Wraps a Runnable as a scheduler Task carrying a submission time and a blocking flag from the
 * constructor; run delegates straight to task.
 */
package unnamed;

import kotlinx.coroutines.scheduling.Task;

public final class RunnableTask extends Task {
    public Runnable task;

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // Example output: Task[Worker@1a2b, 100, Blocking]; task must be non-null or getClass
        // throws.
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.task;
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(ComposeHelpersKt.identityHexString(runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        sb.append(this.taskContext ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }

    public RunnableTask(long time, boolean blocking) {
        super(time, blocking);
    }
}
