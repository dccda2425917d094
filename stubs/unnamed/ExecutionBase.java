// Stands in for the coroutines internals: JobNode, a handler installed on a job that runs when the
// job fails or completes, given the job's final state.
package unnamed;

/** A job's completion handler. */
public abstract class ExecutionBase {
    /** The job's final state that the handler reads. */
    public Object result;

    public Object getResult() {
        return result;
    }

    public abstract boolean handlesExceptions();

    public abstract void handleException(Throwable cause);

    /** Runs the handler for the job's failure. */
    public void onFailure(Throwable cause) {
        handleException(cause);
    }
}
