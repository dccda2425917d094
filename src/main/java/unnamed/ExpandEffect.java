package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * The popup host's effect on expanded (kind 2): when the menu collapses, the work started in the
 * menu's task scope for the shown menu is cancelled.
 */
public final class ExpandEffect implements Function2 {
    public final boolean expanded;
    public final CoroutineScope scope;
    public final int kind;

    public ExpandEffect(boolean expanded, CoroutineScope scope, Object completion, int kind) {
        this.expanded = expanded;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        if (!expanded) {
            JobKt.cancelChildren(scope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
