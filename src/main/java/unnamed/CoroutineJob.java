/*
 * A disposable handle that can be cancelled with a cause and can report its parent Job.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface CoroutineJob extends DisposableHandle {
    boolean cancel(Throwable th);

    Job getParent();
}
