// Stands in for the Compose foundation: the prefetch scheduler of a lazy layout (the handler of one
// request and the flow of updates it follows).
package unnamed

import kotlinx.coroutines.flow.Flow

/** Handles prefetch requests and publishes updates. */
class PrefetchOwner(
    @JvmField val handler: suspend (PrefetchSource, Any?) -> Unit,
    @JvmField val updates: Flow<Any?>,
)
