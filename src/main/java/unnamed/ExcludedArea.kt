package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A part of a menu list where a press starts no drag: its laid-out coordinates (null until laid
 * out); a position given in them is inside when it lies within their size.
 */
class ExcludedArea {
    var coordinates: LayoutCoordinates? = null

    fun contains(position: Offset): Boolean {
        val size = coordinates?.size ?: return false
        return position.x >= 0f && position.y >= 0f && position.x < size.width && position.y < size.height
    }
}
