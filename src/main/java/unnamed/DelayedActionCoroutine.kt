/*
 * Runs one of four actions on host.scroller, picked by kind. Kind 0 scrolls by the Offset argument
 * and returns the scroller's result. Kind 1 runs a user-input priority block with time, and kind 2
 * and any other kind settle with true and false.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

// Runs one of the host scroller's actions, chosen by kind.
class DelayedActionCoroutine(
    val host: ScrollHost,
    var time: Long,
    val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Sets time and kind to 0, so this instance scrolls by its argument.
     */
    constructor(host: ScrollHost) : this(host, 0L, 0)

    override suspend fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val value = (p1 as Offset).packedValue
                return host.scroller.scrollByOffset(value)
            }
            1 -> {
                host.scroller.runWithPriority(MutatePriority.UserInput, PriorityScrollBlock(time, null))
                return Unit
            }
            2 -> {
                host.scroller.settle(time, true)
                return Unit
            }
            else -> {
                host.scroller.settle(time, false)
                return Unit
            }
        }
    }
}
