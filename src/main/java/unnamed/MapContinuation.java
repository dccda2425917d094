package unnamed;

import java.util.LinkedHashMap;

/**
 * Continuation state for MapFunction. It keeps the cache and resume value, sets the sign bit of
 * label and re-enters the function.
 */
public final class MapContinuation extends Continuation2 {
    public LinkedHashMap cache;
    public Object value;
    public int label;
    public final MapFunction function;

    public MapContinuation(MapFunction function, Continuation continuation) {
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
