package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A cancellable continuation under the names the decompiled waiters use for kotlinx.coroutines'
 * CancellableContinuation members: cancelAll is resume(value, onCancellation), tryResume is
 * tryResume(value, null, onCancellation), handleFailure is cancel and complete is completeResume.
 */
public interface CancellableContinuation extends Continuation {
    void cancelAll(Object value, CancellationCallback onCancellation);

    Object tryResume(Object value, CancellationCallback onCancellation);

    boolean handleFailure(Throwable exception);

    void complete(Object token);
}
