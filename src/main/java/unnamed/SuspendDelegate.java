/*
 * Wraps an AsyncCompletion and forwards context, resumeWith, dispatch, handleFailure and complete
 * to it unchanged. cancelAll and tryResume also involve the HolderState, and both ignore their
 * CancellationCallback argument. cancelAll always clears the holder through HolderState.updater
 * and then dispatches a cancel with Unit in the delegate's resumeMode. tryResume clears the holder
 * only when the delegate's tryResume returns a non-null result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.internal.Segment;
import java.lang.invoke.VarHandle;

public final class SuspendDelegate implements CancellableContinuation, SuspendableState {

    public AsyncCompletion delegate;
    public HolderState holder;

    @Override public void cancelAll(Object arg, CancellationCallback arg2) {
        // Clear the holder's owner before resuming the delegate.
        HolderState h = holder;
        HolderState.updater.set(h, null);
        AsyncCompletion c = delegate;
        DispatchHandler dh = new DispatchHandler(29);
        dh.holder = h;
        // Each fence orders the field write on the new object before that object is handed on.
        VarHandle.storeStoreFence();
        ResumeTask task = new ResumeTask(0);
        task.continuation = dh;
        VarHandle.storeStoreFence();
        // The task carries a DispatchHandler that refers to the holder, so the holder is still
        // reachable through the task after its owner is cleared.
        c.dispatchCancel(Unit.INSTANCE, c.resumeMode, task);
    }

    @Override public CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override public void resumeWith(Object arg) {
        delegate.resumeWith(arg);
    }

    @Override public void dispatch(Segment h, int mode) {
        delegate.dispatch(h, mode);
    }

    @Override public Object tryResume(Object arg, CancellationCallback arg2) {
        AsyncCompletion c = this.delegate;
        HolderState f = this.holder;
        ResumeTask task = new ResumeTask(1);
        task.continuation = f;
        VarHandle.storeStoreFence();
        // arg must be Unit, because it is cast before the delegate's tryResume is called.
        Object r = c.tryResume((Unit) arg, task);
        // On a null result the holder keeps its owner.
        if (r != null) {
            HolderState.updater.set(f, null);
        }
        return r;
    }

    @Override public boolean handleFailure(Throwable exception) {
        return this.delegate.handleFailure(exception);
    }

    @Override public void complete(Object arg) {
        this.delegate.complete(arg);
    }
}
