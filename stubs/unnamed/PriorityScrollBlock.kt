// Stands in for the Compose foundation: the block a scrollable runs at user-input priority for a
// key scroll (scrollBy of the packed offset in the scroll scope it is handed).
package unnamed

import kotlin.coroutines.Continuation

/** Scrolls its scope by [offset]. */
class PriorityScrollBlock(@JvmField val offset: Long, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = (scope as ScrollPerformer).scrollByOffset(offset)
}
