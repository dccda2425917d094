package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.channels.Channel

// A HoverTarget's geometry over Compose coordinates, and the scroll of its list, for the drag
// handling of TouchExplorationController. Positions are given in coordinates and mapped into the
// target's position (the coordinates of its laid-out rows).

/** Whether position (in coordinates) lies on this target's laid-out rows' node. */
fun HoverTarget.contains(coordinates: LayoutCoordinates, position: Offset): Boolean {
    val rows = this.position?.takeIf { it.isAttached } ?: return false
    val local = rows.localPositionOf(coordinates, position)
    return local.x >= 0f && local.y >= 0f && local.x < rows.size.width && local.y < rows.size.height
}

/** The row under position (in coordinates), or null outside the target or its rows. */
fun HoverTarget.indexAt(coordinates: LayoutCoordinates, position: Offset): Int? {
    if (!contains(coordinates, position)) {
        return null
    }
    return indexAt(this.position!!.localPositionOf(coordinates, position).y)
}

/** Whether position (in coordinates) lies inside the target but on none of its rows. */
fun HoverTarget.isGapAt(coordinates: LayoutCoordinates, position: Offset): Boolean =
    contains(coordinates, position) && indexAt(coordinates, position) == null

/**
 * Scrolls target's list by each drag delta sent on deltas. Once the drag closes the channel, the
 * list flings with velocity(), read then, through the fling behaviour that dispatcher holds.
 */
suspend fun scrollWhileDragging(target: HoverTarget, deltas: Channel<Float>, dispatcher: State<*>, velocity: () -> Float) {
    target.listState.scroller.scroll {
        for (delta in deltas) {
            scrollBy(delta)
        }
        with(dispatcher.value as FlingBehavior) { performFling(velocity()) }
    }
}

/** Whether no pointer of event is down or was down before it: nothing of a gesture is left. */
fun isGestureEnded(event: PointerEvent): Boolean = event.changes.all { !it.pressed && !it.previousPressed }
