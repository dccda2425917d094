// Stands in for the Compose UI: AwaitPointerEventScope, where a gesture waits for pointer events.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Waits for the next pointer event in a pass; knows the input node's size and the last event. */
interface WindowScope2 {
    suspend fun awaitEvent(pass: Phase): GestureEvent

    /** The input node's size, two ints packed (width in the high 32 bits). */
    val size: Long

    /** The event being handled now. */
    val currentEvent: GestureEvent

    /** The view configuration's touch slop: the travel before a press counts as a drag. */
    val touchSlop: Float
}

/**
 * The same wait for a hand-written state machine in Kotlin (Java calls the member directly):
 * returns the event, or COROUTINE_SUSPENDED and later resumes [continuation] with it.
 */
fun WindowScope2.awaitEvent(pass: Phase, continuation: Continuation<Any?>): Any? =
    (suspend { awaitEvent(pass) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation)
