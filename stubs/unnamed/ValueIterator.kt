// Stands in for the coroutines library: ChannelIterator, with its suspending hasNext taking the
// continuation explicitly.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator

/** Iterates a channel. */
class ValueIterator(@JvmField val iterator: ChannelIterator<Any?>) {
    /** Whether another element came, or COROUTINE_SUSPENDED while waiting. */
    fun hasNext(continuation: Continuation<Any?>): Any? =
        (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(continuation)

    fun next(): Any? = iterator.next()
}
