/*
 * Continuation state for a suspending call. On resumption it stores the result, sets the sign bit
 * of label and re-enters MathHelper.awaitDelay with a zero delay.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingCall extends ContinuationImpl {
    public Object result;
    public int label;
    public Ref.IntRef continuation;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return MathHelper.awaitDelay(0L, null, this);
    }

    public SuspendingCall(Continuation continuation) {
        super(continuation);
    }
}
