// Stands in for the Compose runtime: a suspend block (CoroutineScope) -> Unit; kind 10 runs the
// recomposer loop body with the parent frame clock.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs its action with its context in the scope it is started in. */
public final class BlockLambda implements Function2<Object, Object, Object> {
    public final RecomposeAction action;
    public final ActionContext context;
    public final int kind;

    public BlockLambda(RecomposeAction action, ActionContext context, Continuation completion, int kind) {
        this.action = action;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return action.invoke(scope, context, continuation);
    }
}
