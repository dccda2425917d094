// Stands in for the Compose foundation: the drain (kind 1) that takes the queued items of a channel
// without suspending.
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** Takes the next queued item of [source], or null when none is queued. */
class SourceDrain(val kind: Int) : () -> Any? {
    @JvmField var source: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (source as ReceiveChannel<Any?>).tryReceive().getOrNull()
}
