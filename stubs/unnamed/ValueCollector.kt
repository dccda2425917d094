// Stands in for the coroutines library: FlowCollector, with its suspending emit taking the
// continuation explicitly.
package unnamed

import kotlin.coroutines.Continuation

/** Receives the values of a flow. */
interface ValueCollector {
    /** Unit, or COROUTINE_SUSPENDED while the value is being taken. */
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}
