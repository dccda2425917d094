/*
 * Runs a navigation step as a coroutine. createNext makes a fresh copy of the block carrying the
 * same navigator, dispatcher, screen and kind, and that copy runs check. check calls
 * navigator.navigate(screen) inside withContext on the dispatcher, then finishes with Unit. check
 * is a two-state machine on label, so the runtime can resume it after withContext suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * A suspend lambda over the Kotlin runtime's, written with createNext(completion, value) for create
 * and check(result) for invokeSuspend. Kind 14 switches to its dispatcher and navigates to its
 * screen.
 */
public class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int kind;
    public int label;
    public Navigator navigator;
    public Object dispatcher;
    public Screen screen;

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendBlock(Navigator navigator, Object dispatcher, Screen screen, Continuation completion, int kind) {
        super(2, completion);
        this.navigator = navigator;
        this.dispatcher = dispatcher;
        this.screen = screen;
        this.kind = kind;
    }

    /**
     * The value argument is dropped, so only the captured fields and the new completion reach the
     * copy.
     */
    public Continuation createNext(Continuation completion, Object value) {
        return new SuspendBlock(navigator, dispatcher, screen, completion, kind);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return createNext(completion, value);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Each call starts from a new instance, so its label begins at 0 and this instance's state
        // is left as it was.
        return ((SuspendBlock) createNext((Continuation) completion, value)).check(Unit.INSTANCE);
    }

    public Object check(Object result) {
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // label is set before withContext so that, if it suspends, the runtime's resume
                // enters case 1 instead of navigating again.
                label = 1;
                Navigator navigator = this.navigator;
                Screen screen = this.screen;
                Object returned = BuildersKt.withContext((CoroutineContext) dispatcher, (Function2) (scope, continuation) -> {
                    navigator.navigate(screen);
                    return Unit.INSTANCE;
                }, this);
                if (returned == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return returned;
                }
                break;
            case 1:
                // This case runs on resume after withContext: a failed result is rethrown here,
                // otherwise the block ends with Unit.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return check(result);
    }
}
