// Stands in for the Compose foundation: the block that DefaultFlingBehavior.performFling runs in its
// motion context, decaying the fling through the scroll scope. Nothing scrolls by itself here, so
// the block moves nothing and returns the whole velocity unconsumed.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The fling block of a fling behavior: returns the velocity left over. */
public final class AnimateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float velocity;
    public final FloatAnimationFlow behavior;
    public final ScrollPerformer scope;

    public AnimateSuspend(float velocity, FloatAnimationFlow behavior, ScrollPerformer scope, Continuation completion) {
        super(2, completion);
        this.velocity = velocity;
        this.behavior = behavior;
        this.scope = scope;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AnimateSuspend(velocity, behavior, scope, completion);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((AnimateSuspend) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return velocity;
    }
}
