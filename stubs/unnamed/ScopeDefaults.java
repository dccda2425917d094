// Stands in for the Compose foundation: the scope a nested-scroll dispatcher falls back to when it
// has no origin scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** Fallback coroutine scope. */
public final class ScopeDefaults {
    public static final CoroutineScope fallback = GlobalScope.INSTANCE;

    private ScopeDefaults() {
    }
}
