// Stands in for the Compose foundation: the collector of a scroll session's state updates, keeping
// the latest update for its owner.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Collects a session's updates; [kind] selects the collector's role. */
class DispatchTask(@JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField var owner: ScrollSession? = null
    @JvmField var latest: Any? = null

    override suspend fun emit(value: Any?) {
        latest = value
    }
}
