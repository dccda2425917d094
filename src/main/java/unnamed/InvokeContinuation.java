package unnamed;

/**
 * Continuation state for ShaderBuilderFunction. It stores the resume result, sets the sign bit of
 * label and re-enters the function.
 */
public final class InvokeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ShaderBuilderFunction function;

    public InvokeContinuation(ShaderBuilderFunction function, Continuation continuation) {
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
