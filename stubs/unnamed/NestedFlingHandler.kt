// Stands in for the Compose foundation: OverscrollEffect, the overscroll a scrollable applies around
// its scroll deltas and flings.
package unnamed

/** Applies overscroll to scroll deltas and flings. */
interface NestedFlingHandler {
    fun getDispatcher(): TimeSource

    fun isFlinging(): Boolean

    fun onNestedFling(packed: Long, mode: Int, offsetFunction: OffsetFunction): Long

    suspend fun runFling(initialVelocity: Long, flingAnimation: FlingAnimation)
}
