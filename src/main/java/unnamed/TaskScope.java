package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope, the project's name for kotlinx's CoroutineScope; {@link #context} is its
 * context.
 */
public interface TaskScope extends CoroutineScope {

    default CoroutineContext context() {
        return getCoroutineContext();
    }
}
