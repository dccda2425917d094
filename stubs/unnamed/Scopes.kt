// Stands in for kotlinx.coroutines: coroutineScope { }, which runs a block in a child scope and
// waits for it.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs [block] in a new child scope. */
object Scopes {
    @JvmStatic
    suspend fun runScoped(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope { block(this) }
}
