// Stands in for the Compose foundation: the scrollable node a selection drag handler (SelectionGuard)
// feeds: its scrolling logic maps a delta onto the scroll axis (negated when the scroll is
// reversed), and its state tells whether it can still move either way.
package unnamed

/** A scrollable's logic as a drag handler reads it. */
class ScrollConverter(@JvmField val logic: Logic) {
    /** Maps deltas and holds the scroll state. */
    class Logic(@JvmField val state: State, @JvmField val reverse: Boolean) {
        fun mapXToSelection(value: Float): Float = if (reverse) -value else value
    }

    /** Whether the scroll can move back or forward from where it is. */
    interface State {
        fun canMoveBackward(): Boolean

        fun canMoveForward(): Boolean
    }
}
