package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A block a PointerEventHandler runs: kind 12 is processInput's, running the handler's input
 * block in the coroutine scope it is given.
 */
class DispatchBlock(
    @JvmField val handler: PointerEventHandler,
    @JvmField val block: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend (Any?) -> Any?).invoke(scope)
}
