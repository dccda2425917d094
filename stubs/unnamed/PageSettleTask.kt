// Stands in for the Compose foundation: the block a pager's fling launches to end its running
// scroll animation before it snaps to the current page. The stand-in pager runs no scroll
// animation, so nothing launches this block.
package unnamed

import kotlin.coroutines.Continuation

/** Ends [state]'s running scroll animation; launched as a (scope, continuation) block. */
class PageSettleTask(
    @JvmField val state: PageScrollState,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("The stand-in pager runs no scroll animation")
}
