// Stands in for the Compose foundation: the first half of BringIntoViewResponderNode's
// bringChildIntoView (kind 2): this node's viewport brings the child's rect into view. The stand-in
// viewport never scrolls, so the request is done once the rect is computed.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Brings a child's rect into view in [host]'s viewport. */
class HandlerJob(
    @JvmField val host: BringIntoViewNode,
    @JvmField val layer: Any?,
    @JvmField val rectProvider: ObfuscatedHandler,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        BringIntoViewNode.localRectOf(host, layer, rectProvider)
        return Unit
    }
}
