/*
 * Settles a fling by running an AnimateSuspend toward target on the default dispatcher. The
 * dispatcher is captured at construction. Each AnimateSuspend gets the caller's ScrollPerformer
 * and this instance, so it can read the mutable source. The caller's continuation resumes once
 * withDispatcher completes.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class FloatAnimationFlow implements FlingSettler {
    public FlowSource source;
    public final CoroutineContext context;

    public FloatAnimationFlow(FlowSource source) {
        CoroutineContext context = Dispatchers.getDefault();
        this.source = source;
        this.context = context;
    }

    @Override public final Object settleFling(ScrollPerformer worker, float target, Continuation cont) {
        AnimateSuspend animate = new AnimateSuspend(target, this, worker, null);
        return KotlinSupport.withDispatcher(context, animate, cont);
    }
}
