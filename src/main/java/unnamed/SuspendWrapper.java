/*
 * Continuation used when Flow.execute suspends. On resume, invokeSuspend keeps the result in
 * pendingValue, sets the sign bit of state, and calls owner.execute(false, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public SuspendWrapper(Flow owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    public final Flow owner;

    public int state;
    public Object pendingValue;

    // Stores the result, flags the resumption and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        this.state |= 0x80000000;
        return owner.execute(false, this);
    }
}
