// Stands in for the Compose foundation: the second half of BringIntoViewResponderNode's
// bringChildIntoView (kind 4): the request goes on to the parent responder with the rect relocated
// into this node. The stand-in has no parent responder, so it only computes the rect.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands a relocated rect on to [host]'s parent. */
class ActionJob(
    @JvmField val host: BringIntoViewNode,
    @JvmField val parentRect: ActionTask,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        parentRect.invoke()
        return Unit
    }
}
