package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * A cancellable continuation over kotlinx.coroutines' CancellableContinuationImpl, with the members
 * its parent job's cancellation handler (ExceptionCompleter) uses: the delegate it resumes (stack)
 * and the offset of that delegate's reusable-continuation slot.
 */
public class AsyncCompletion extends CancellableContinuationImpl {
    /** Offset of DispatchedContinuation's reusable-continuation slot, for Unsafe access. */
    public static final long reusableOffset;

    static {
        try {
            reusableOffset = UnsafeHolder.unsafe.objectFieldOffset(
                    DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Object stack;

    public AsyncCompletion(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
        this.stack = delegate;
    }

    /** The cause to cancel with when the parent job is cancelled. */
    public Throwable wrapException(Object job) {
        return getContinuationCancellationCause((Job) job);
    }

    /** Whether the continuation is reused (its cancellation is then postponed to its delegate). */
    public boolean isCompleting() {
        return DispatchedTaskKt.isReusableMode(this.resumeMode)
                && ((DispatchedContinuation) this.stack).isReusable$kotlinx_coroutines_core();
    }

    public void completeWith(Throwable cause) {
        cancel(cause);
    }

    /** Detaches the continuation from its parent job. */
    public void notifyListeners() {
        detachChild$kotlinx_coroutines_core();
    }
}
