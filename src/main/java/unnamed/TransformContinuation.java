/*
 * Carries the suspended state of a selection update. invokeSuspend stores the result in input,
 * sets the top bit of flags, and re-enters delegate.updateSelection with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public Object input;
    public int flags;
    public final SelectionGuard delegate;

    public TransformContinuation(SelectionGuard selectionGuard, ContinuationImpl continuation2) {
        super(continuation2);
        this.delegate = selectionGuard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the other flag bits stay as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.updateSelection(null, this);
    }
}
