/*
 * Job bound to a parent whose childCancelled returns false for every cause, so that call never
 * cancels this job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class IgnoringErrorHandler extends JobImpl {
    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    public IgnoringErrorHandler(Job parent) {
        super(parent);
    }
}
