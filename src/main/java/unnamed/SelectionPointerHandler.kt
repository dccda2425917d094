/*
 * Handles pointer input for picking one key among a map of keyed rectangles. The handler creates
 * three AnchorHolder slots and runs a TrackSyncCoroutine gesture inside awaitPointerEventScope.
 * Its finally block calls manager.select with the index state's value, whether the gesture returns
 * or throws. updateSelection uses findKeyAt to find the key under the pointer and compares it with
 * the held keys and the manager's current selection. It applies any chosen index to both the
 * manager and the dragging callback, then clears all three slots.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class SelectionPointerHandler(
    var manager: SelectionManager,
    var anchorMap: Map<Int, Rect2>,
    var draggingState: MutableValue<Callback2>,
    var indexState: MutableValue<Int>
) : PointerInputEventHandler {
    override suspend operator fun PointerInputScope.invoke() {
        // This captures the state object, not its value. The finally block reads .value only after
        // the gesture, so it restores whatever index the state holds at that moment.
        val initialIndex = indexState
        val manager = manager

        try {
            val pressedKey = AnchorHolder(0)
            val downIdx = AnchorHolder(0)
            val dragIdx = AnchorHolder(0)

            // The holders and the gesture are built fresh on each invocation, so no slot carries a
            // value over from an earlier run of this handler.
            val gesture = TrackSyncCoroutine(pressedKey, dragIdx, downIdx, manager, anchorMap, draggingState, null)
            @Suppress("UNCHECKED_CAST")
            awaitPointerEventScope(gesture as suspend AwaitPointerEventScope.() -> Unit)

        } finally {
            // Restore the selection held by the index state once the gesture ends
            manager.select(initialIndex.value)
        }
    }

    companion object {
        @JvmStatic
        fun updateSelection(
            pressedKey: AnchorHolder,
            downIdx: AnchorHolder,
            dragIdx: AnchorHolder,
            manager: SelectionManager,
            anchorMap: Map<Int, Rect2>,
            draggingState: MutableValue<Callback2>,
            isUp: Boolean,
            pointerPos: Offset?
        ) {
            val previousIndex = manager.selectedIndex()
            // A non-null pressedKey that is not an Int fails this cast.
            var nextIndex: Int? = pressedKey.value as Int?
            val dragKey = downIdx.value

            val currentKey = pointerPos?.let { findKeyAt(anchorMap, it.packedValue) }

            val targetKey = run {
                // First rule: on a move, pick a key that differs from both the drag key and the
                // current selection. For example, with selection 2, drag key 5 and the pointer
                // over 3, the next index becomes 3.
                if (!isUp && currentKey != null && (dragKey == null || currentKey != dragKey) && currentKey != previousIndex) {
                    nextIndex = currentKey
                    return@run true
                }
                false
            }

            // Fallback, used only when the first rule failed and pressedKey is null or differs
            // from the selection. The pointer over the drag key gives that key; anything else
            // gives null. With selection 2 and drag key 5, a move over 5 yields 5, while an up
            // event yields null. If pressedKey equals the selection, that same index is
            // re-selected.
            if (!targetKey && (nextIndex == null || nextIndex != previousIndex)) {
                nextIndex = if (!isUp && currentKey != null && dragKey != null && currentKey == dragKey && currentKey != previousIndex) {
                    currentKey
                } else {
                    null
                }
            }

            // A null result leaves both the manager and the dragging callback untouched.
            if (nextIndex != null) {
                manager.select(nextIndex)
                draggingState.value.invoke(nextIndex)
            }

            // Cleanup
            downIdx.value = null
            // Whichever path was taken, a call that returns leaves all three holders null, so one
            // event's keys never reach the next call.
            pressedKey.value = null
            dragIdx.value = null
        }

        @JvmStatic
        fun findKeyAt(map: Map<Int, Rect2>, packedOffset: Long): Int? {
            map.forEach { (key, rect) ->
                if (rect.contains(packedOffset)) {
                    return key
                }
            }
            return null
        }
    }
}
