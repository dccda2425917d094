/*
 * Continuation for a suspended dispatchFling on NestedScrollParent: resuming stores the result,
 * sets the top bit of stateFlags and re-enters dispatchFling with zero arguments and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public long deltaX;
    public long deltaY;
    public final NestedScrollParent this$0;
    public int stateFlags;
    public Object result;

    public SuspendContinuation(NestedScrollParent nestedScrollParent, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = nestedScrollParent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.dispatchFling(0L, 0L, this);
    }
}
