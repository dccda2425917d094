/*
 * Coroutine body that starts a target unless lazy is set. invoke makes a fresh instance through
 * create and runs invokeSuspend on it at once with Unit. mode picks the target type: 0 means a
 * ClosableResource started with start(0L), and any other value a ResourceHolder started with
 * start(). Both paths finish without suspending and return Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DeferredStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean lazy;

    public final Object target;

    public DeferredStartCoroutine(boolean z, Object obj, Continuation continuation, int i) {
        // Arity 2 matches Function2, whose invoke takes a scope and a continuation.
        super(2, continuation);
        this.mode = i;
        this.lazy = z;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((DeferredStartCoroutine) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
            default:
                ((DeferredStartCoroutine) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope argument is not kept; the copy carries lazy, target and mode. The cast
        // requires target to match the mode, or ClassCastException follows.
        switch (this.mode) {
            case 0:
                return new DeferredStartCoroutine(this.lazy, (ClosableResource) this.target, continuation, 0);
            default:
                return new DeferredStartCoroutine(this.lazy, (ResourceHolder) this.target, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        boolean z = this.lazy;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // When lazy is true, the target is left untouched.
                if (!z) {
                    ((ClosableResource) obj2).start(0L);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (!z) {
                    ((ResourceHolder) obj2).start();
                }
                return unit;
        }
    }

    public final int mode;
}
