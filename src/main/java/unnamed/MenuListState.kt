package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * The scroll state of a menu list that a drag over it scrolls: the scroller the drag drives, the
 * index of the first visible row and how far the list can scroll (0 while every row fits, in which
 * case the drag moves the hover between rows instead).
 */
class MenuListState(val scroller: ScrollableState) {
    val position: MutableIntState = mutableIntStateOf(0)
    val scrollRange: MutableIntState = mutableIntStateOf(0)

    /** Whether the list still moves, e.g. from the fling of a finished drag. */
    fun isAnimating(): Boolean = scroller.isScrollInProgress
}
