// Stands in for the Compose UI: AwaitPointerEventScope, where a gesture waits for pointer events.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Waits for the next pointer event in a pass. */
interface WindowScope2 {
    suspend fun awaitEvent(pass: Phase): GestureEvent
}

/**
 * The same wait for a hand-written state machine in Kotlin (Java calls the member directly):
 * returns the event, or COROUTINE_SUSPENDED and later resumes [continuation] with it.
 */
fun WindowScope2.awaitEvent(pass: Phase, continuation: Continuation<Any?>): Any? =
    (suspend { awaitEvent(pass) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation)
