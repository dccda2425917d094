/*
 * Coroutine scope whose childCancelled returns false, so a failing child does not cancel this
 * scope or its other children, as with a supervisor scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.coroutines.CoroutineContext;

public final class DefaultErrorHandler extends ScopeCoroutine {

    public DefaultErrorHandler(CoroutineContext scope, Continuation tag) {
        super(scope, tag);
    }

    @Override
    public final boolean childCancelled(Throwable t) {
        return false;
    }
}
