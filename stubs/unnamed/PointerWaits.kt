// Stands in for the Compose foundation: awaitFirstDown, the wait for a pointer that goes down.
package unnamed

/** Waits for presses. */
object PointerWaits {
    /** Returns the first change that is pressed now and was not before. */
    @JvmStatic
    suspend fun awaitFirstPress(scope: WindowScope2): PageItem {
        while (true) {
            val press = scope.awaitEvent(Phase.Main).changes.firstOrNull { it.pressed && !it.wasPressed }
            if (press != null) return press
        }
    }
}
