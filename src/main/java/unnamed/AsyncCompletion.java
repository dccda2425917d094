package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Segment;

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
    /** The delegate's context, which is also this continuation's. */
    public final CoroutineContext context;

    public AsyncCompletion(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
        this.stack = delegate;
        this.context = delegate.getContext();
    }

    /** Resumes with value in mode; onCancellation runs if the continuation was cancelled first. */
    public void dispatchCancel(Object value, int mode, Function3 onCancellation) {
        resumeImpl$kotlinx_coroutines_core(value, mode, onCancellation);
    }

    /** Registers this waiter's cell in segment, to be cleared on cancellation. */
    public void dispatch(Segment segment, int index) {
        invokeOnCancellation(segment, index);
    }

    /** Tries to resume with value; the token returned (non-null on success) goes to complete. */
    public Object tryResume(Object value, CancellationCallback onCancellation) {
        return tryResume(value, null, onCancellation);
    }

    public boolean handleFailure(Throwable exception) {
        return cancel(exception);
    }

    public void complete(Object token) {
        completeResume(token);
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
