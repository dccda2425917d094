// Stand-in for Compose foundation's scrolling logic of a scrollable node (Android Compose UI is not
// served here), under the name the decompiled code uses; only the called members. It moves its
// state along one axis and flings without an animation.
package unnamed

/** Scrolls [state] along one axis, reversed when [reverse] is set. */
class ScrollHandler(@JvmField val state: State, @JvmField val vertical: Boolean, @JvmField val reverse: Boolean) {

    /** What is scrolled. */
    interface State {
        fun isScrolling(): Boolean

        /** Scrolls by [delta] pixels and returns the part used. */
        fun dispatchDelta(delta: Float): Float
    }

    @JvmField
    var isFlinging: Boolean = false

    fun reverseIfNeeded(value: Float): Float = if (reverse) -value else value

    /** The component of the packed offset along this axis. */
    fun singleAxis(packed: Long): Float =
        if (vertical) Float.fromBits(packed.toInt()) else Float.fromBits((packed ushr 32).toInt())

    /** A packed offset with [value] along this axis. */
    fun toOffset(value: Float): Long =
        if (vertical) FlingVelocity.of(0f, value).packed else FlingVelocity.of(value, 0f).packed

    /** Flings with [available]; without an animation nothing of it is used, so all of it is left. */
    suspend fun fling(available: FlingVelocity): FlingVelocity {
        isFlinging = true
        try {
            return available
        } finally {
            isFlinging = false
        }
    }
}
