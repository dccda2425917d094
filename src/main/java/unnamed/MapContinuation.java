package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.LinkedHashMap;

/**
 * Continuation state for a suspending map function. It keeps the cache and resume value, sets the sign bit of
 * label and re-enters the function.
 */
public final class MapContinuation extends ContinuationImpl {
    public LinkedHashMap cache;
    public Object value;
    public int label;
    public final Function2 function;

    public MapContinuation(Function2 function, Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
