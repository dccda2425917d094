package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the project's suspend lambdas, over the Kotlin runtime's SuspendLambda. The project's
 * lambdas write create with the completion first, create(Continuation, Object); the runtime calls
 * create(Object, Continuation), which is bridged here.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Builds a fresh instance bound to the completion, holding value as its receiver. Lambdas that
     * are never started through the runtime leave it out.
     */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
