package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state for a suspending two-argument function. It stores the resume result, sets the sign bit of
 * label and re-enters the function.
 */
public final class InvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Function2 function;

    public InvokeContinuation(Function2 function, Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
