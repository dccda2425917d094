package unnamed;

import kotlin.coroutines.Continuation;

public final class IdentityConsumer extends f21 {
    @Override
    public final Object q(Object result) {
        // mv.f0 inspects the result, which is then returned unchanged.
        mv.f0(result);
        return result;
    }

    public IdentityConsumer(Continuation completion) {
        super(completion);
    }
}
