// Stands in for the Compose foundation: ScrollingLogic, which runs scroll blocks at a priority and
// settles a fling.
package unnamed

/** Runs scrolls. */
interface ScrollPerformer {
    suspend fun runWithPriority(priority: Any?, block: suspend (Any?) -> Any?)

    suspend fun settle(time: Long, flag: Boolean)

    /** Scrolls by a packed offset (semanticsScrollBy) and returns the packed offset consumed. */
    suspend fun scrollByOffset(offset: Long): Long
}
