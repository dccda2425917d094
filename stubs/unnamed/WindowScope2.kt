// Stands in for the Compose UI: AwaitPointerEventScope, where a gesture waits for pointer events.
package unnamed

/** Waits for the next pointer event in a pass. */
interface WindowScope2 {
    /** A pointer event: the changes of every pointer. */
    class Event(@JvmField val changes: List<PageItem>)

    suspend fun awaitEvent(pass: Phase): Event
}
