package unnamed

/**
 * A node in the nested-scroll chain that takes part in flings: its parent in the chain, and the
 * velocity it consumes before and after a child's fling (each answered as a PackedVelocity).
 */
interface NestedScrollParent {
    fun findParent(): NestedScrollParent?

    suspend fun onPreFling(velocity: Long): Any?

    suspend fun onPostFling(consumed: Long, available: Long): Any?

    suspend fun dispatchFling(consumed: Long, available: Long): Any?
}
