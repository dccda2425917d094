/*
 * Tracks pointers for one of two sources chosen by kind. Kind 0 keeps the active pointer id and
 * position of a SelectionState current through one gesture. Any other kind reports each new press
 * to a callback held in a MutableValue.
 */
package unnamed

class SelectionSyncCoroutine(
    val source: Any,
    val kind: Int,
) : suspend (WindowScope2) -> Unit {

    override suspend fun invoke(p1: WindowScope2) {
        when (kind) {
            0 -> {
                val m = source as SelectionState
                // The gesture begins at the first press, which sets the initial active id and
                // position.
                val down = PointerWaits.awaitFirstPress(p1)
                m.activeId = down.id
                m.activePosition = down.position
                // Follow the tracked pointer, or the first pressed one, until all are released
                while (true) {
                    val items = p1.awaitEvent(Phase.Main).changes
                    val list = items.filter { it.pressed }
                    val match = list.firstOrNull { ObjectUtils.sameId(it.id, m.activeId) }
                    // If the active pointer lifts, tracking moves to the first pointer that is
                    // still pressed.
                    val target = match ?: ListUtils.firstOrNull(list) as PageItem?
                    if (target != null) {
                        m.activeId = target.id
                        m.activePosition = target.position
                    }
                    // With nothing pressed, activeId becomes -1 and the gesture ends, while the
                    // last position is kept.
                    if (list.isEmpty()) {
                        m.activeId = -1L
                        return
                    }
                }
            }
            else -> {
                val state = source as MutableValue<*>
                // Report the position of every new press to the callback held in the state
                while (true) {
                    // This loop has no exit, so only cancellation stops it.
                    val items = p1.awaitEvent(Phase.Main).changes
                    val target = items.firstOrNull { it.pressed && !it.wasPressed }
                    if (target != null) {
                        val bd = state
                        val s = NativeCanvasKt.scale
                        (bd.value as Callback2).accept(Offset.of(target.position))
                    }
                }
            }
        }
    }
}
