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

    /**
     * Returns the first change of an event in [pass] whose changes all went down (and, with
     * [requireUnconsumed], are not consumed).
     */
    @JvmStatic
    suspend fun awaitFirstDown(scope: WindowScope2, requireUnconsumed: Boolean, pass: Phase): PageItem {
        while (true) {
            val changes = scope.awaitEvent(pass).changes
            if (changes.isNotEmpty() && changes.all { it.pressed && !it.wasPressed && !(requireUnconsumed && it.isConsumed()) }) {
                return changes[0]
            }
        }
    }
}
