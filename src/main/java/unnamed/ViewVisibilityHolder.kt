package unnamed

import android.view.View

// Holds either a View that it hides and restores, or a ScrollHandler that scrolling is
// passed on to. The flag records whether this holder hid the view; for scrolling it
// turns forwarding on.
class ViewVisibilityHolder : ScrollDelegate {
    @JvmField
    var wasHidden: Boolean = false

    @JvmField
    var target: Any? = null

    /** Hides a visible view, or restores it when [hidden] is false. */
    fun setHidden(hidden: Boolean) {
        // setHidden needs a non-null View target; a null or ScrollHandler target throws here.
        val view = target as View?
        if (hidden) {
            if (view!!.visibility == View.VISIBLE) {
                view.visibility = View.INVISIBLE
                this.wasHidden = true
            } else if (view.visibility != View.INVISIBLE) {
                this.wasHidden = false
            }
        } else {
            restoreVisibility()
        }
    }

    /** Shows the view again if this holder hid it. */
    fun restoreVisibility() {
        val view = target as View?
        if (wasHidden && view!!.visibility == View.INVISIBLE) {
            view.visibility = View.VISIBLE
        }
        this.wasHidden = false
    }

    // Hands the remaining scroll to the held ScrollHandler unless it is already scrolling.
    override fun consumeScroll(source: Int, consumed: Long, available: Long): Long {
        // With the flag off, no scroll is consumed.
        if (wasHidden) {
            val handler = target as ScrollHandler
            if (!handler.state.isScrolling()) {
                // reverseIfNeeded is applied to the delta going in and again to the result coming
                // out.
                return handler.toOffset(
                    handler.reverseIfNeeded(
                        handler.state.dispatchDelta(handler.reverseIfNeeded(handler.singleAxis(available)))
                    )
                )
            }
        }
        return 0L
    }

    // Flings with the remaining velocity unless a fling is already running and
    // reports the part of it that was used.
    override suspend fun animateScrollBy(consumed: Long, available: Long): Any {
        if (!wasHidden) {
            return 0L
        }
        val handler = target as ScrollHandler
        // While a fling runs, the whole available velocity is returned.
        val left = if (handler.isFlinging) FlingVelocity(0L) else handler.fling(FlingVelocity(available))
        return (FlingVelocity(available) - left).packed
    }
}
