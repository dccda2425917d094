// Stands in for the Compose foundation: the state a prefetch collector keeps between updates (the
// request still running for the last update).
package unnamed

import kotlinx.coroutines.Job

/** The collector's state; [kind] is its role (0: a prefetch collector). */
class CollectState(@JvmField val kind: Int) {
    @JvmField var job: Job? = null
}
