/*
 * Coroutine body that applies a target state to a ContentStateMachine. invoke makes a fresh copy
 * bound to the given continuation through create and runs invokeSuspend on it at once.
 * invokeSuspend wraps the target in a StateAction and calls setState with the enabled flag and the
 * inverse of fastForward, finishing without suspending.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.lang.invoke.VarHandle;

public final class SetStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentStateMachine this$0;
    public final boolean $enabled;
    public final boolean $fastForward;
    public final MutableValue $targetState;

    public SetStateContinuation(ContentStateMachine contentStateMachine, boolean z, boolean z2, MutableValue mutableValue, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contentStateMachine;
        this.$enabled = z;
        this.$fastForward = z2;
        this.$targetState = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SetStateContinuation setStateContinuation = (SetStateContinuation) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        setStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope argument is not kept; only the captured fields and the new continuation carry
        // over.
        return new SetStateContinuation(this.this$0, this.$enabled, this.$fastForward, this.$targetState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any state change.
        KotlinHelpers.throwOnFailure(obj);
        boolean z = !this.$fastForward;
        StateAction stateAction = new StateAction(4);
        stateAction.state = this.$targetState;
        // Orders the store into stateAction before the object is handed to setState.
        VarHandle.storeStoreFence();
        this.this$0.setState(this.$enabled, z, stateAction);
        return Unit.INSTANCE;
    }
}
