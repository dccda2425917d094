// Stands in for the Compose runtime: the body that runRecomposeAndApplyChanges hands to the
// recomposition runner, a suspend (CoroutineScope, MonotonicFrameClock) -> Unit.
package unnamed;

import kotlin.jvm.functions.Function3;

/** The recomposer's loop body. */
public interface RecomposeAction extends Function3<Object, Object, Object, Object> {
}
