package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdentityConsumer extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure inspects the result, which is then returned unchanged.
        ResultUtils.throwOnFailure(result);
        return result;
    }

    public IdentityConsumer(Continuation completion) {
        super(completion);
    }
}
