// Stands in for the Compose runtime: snapshotFlow, a flow of what a block reads. The stand-in
// observes no writes, so the flow emits the block's current value once.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A flow of a block's value. */
object StateFlows {
    @JvmStatic
    fun observe(block: () -> Any?): Flow<Any?> = flow { emit(block()) }
}
