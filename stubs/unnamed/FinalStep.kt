// Stands in for the Compose foundation: what a drag does once its deltas end (the drag-stopped
// step, given the release velocity).
package unnamed

import kotlin.coroutines.Continuation

/** The step that ends a drag. */
interface FinalStep {
    /** Unit, or COROUTINE_SUSPENDED while it runs on. */
    fun finish(consumer: FloatConsumer, velocity: Float, continuation: Continuation<Any?>): Any?
}
