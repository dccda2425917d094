// Stands in for the Compose runtime: the holder of a composition's coroutine scope (rememberCoroutineScope).
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Holds a coroutine scope. */
class ScopeOwner(@JvmField val coroutineScope: CoroutineScope)
