// Stands in for the coroutines library as the decompiled loop calls it: a channel of change signals
// whose suspending receive takes the continuation explicitly.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/** A change-signal channel. */
class ValueChannel(@JvmField val channel: Channel<Any?>) {
    /** Waits for the next signal; COROUTINE_SUSPENDED while none is there. */
    fun receive(continuation: Continuation<Any?>): Any? =
        (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(continuation)

    /** Sends a signal without suspending (a full channel keeps the pending one). */
    fun signal(value: Any?) {
        channel.trySend(value)
    }
}
