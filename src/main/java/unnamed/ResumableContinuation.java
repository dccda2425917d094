package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl {
    public we1 savedScope;
    public hy0 savedValue;
    public boolean savedFlag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits of label intact for the resumed call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters vf1.a with this continuation so it can pick up from label.
        return vf1.a(null, false, null, this);
    }

    public ResumableContinuation(Continuation completion) {
        super(completion);
    }
}
