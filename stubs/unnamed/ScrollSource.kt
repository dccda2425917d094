// Stands in for the Compose foundation: what a scrollbar fades by: the scroll state it shows (its
// range and whether it is scrolling now), the bar's alpha animation and whether it is pinned visible.
package unnamed

/** A scrollbar's inputs. */
class ScrollSource(
    @JvmField val state: State,
    @JvmField val alpha: AnimationRunner,
    @JvmField val keepVisible: MutableValue<Boolean>,
) {
    /** The scroll state: its maximum scroll and whether a scroll is running. */
    class State {
        @JvmField val maxScroll = IntCell(0)
        @JvmField val scrolling = BooleanCell(false)
    }

    /** An int state. */
    class IntCell(@JvmField var value: Int) {
        fun intValue(): Int = value
    }

    /** A boolean state. */
    class BooleanCell(@JvmField var value: Boolean) {
        fun booleanValue(): Boolean = value
    }
}
