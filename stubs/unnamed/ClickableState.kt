// Stands in for the Compose foundation: the press state of a clickable node: its interaction
// source and the press interactions it has emitted.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** A clickable node's interaction source and current presses. */
class ClickableState(@JvmField var interactions: InteractionEmitter?) {
    @JvmField var pressInteraction: Press? = null
    @JvmField var alternatePressInteraction: Press? = null
    /** The presses still held, by pointer id. */
    @JvmField val pressInteractions = LongObjectMap(6)
    /** The node's coroutine scope. */
    lateinit var scope: CoroutineScope

    /** Creates the interaction source on first use: one that keeps the emitted interactions. */
    fun initInteractions() {
        if (interactions == null) {
            interactions = object : InteractionEmitter {
                val emitted = ArrayList<Any?>()
                override suspend fun emit(interaction: Any?) {
                    emitted.add(interaction)
                }
            }
        }
    }
}
