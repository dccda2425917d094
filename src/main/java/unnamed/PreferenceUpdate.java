package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * A queued write and its waiter: done completes with true once the write is committed and read
 * back, false when it failed or the connection was lost first.
 */
public final class PreferenceUpdate {
    public final WriteAction writer;
    public final CompletableDeferred<Boolean> done = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    public PreferenceUpdate(WriteAction writer) {
        this.writer = writer;
    }
}
