package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChanged

/**
 * Follows one gesture's pointer events into three states (kind 2): pressed while a pointer is
 * down, dragged once a pressed pointer has moved, tapped when a pointer went up without a drag.
 * A new press clears the drag and tap of the gesture before.
 */
class GestureCallback(@JvmField val kind: Int) : (PointerEvent) -> Unit {
    @JvmField var pressedState: MutableValue<Any?>? = null
    @JvmField var dragState: MutableValue<Any?>? = null
    @JvmField var tapState: MutableValue<Any?>? = null

    override fun invoke(event: PointerEvent) {
        val changes = event.changes
        if (changes.any { it.changedToDown() }) {
            dragState!!.value = false
            tapState!!.value = false
        }
        val pressed = changes.any { it.pressed }
        if (pressed && changes.any { it.positionChanged() }) {
            dragState!!.value = true
        }
        if (changes.any { it.changedToUp() } && dragState!!.value != true) {
            tapState!!.value = true
        }
        pressedState!!.value = pressed
    }
}
