// Stands in for the Compose foundation: TapGestureDetectorKt's detectTapAndPress gesture block (one gesture: press, then release or cancel).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The tap-and-press gesture over a WindowScope2. */
object ResultUtils2 {
    /**
     * Waits for a press, consumes it and runs [onPress] on [pressScope] in [launchScope]; then
     * waits for the pointer to go up: released, it tells [onTap], else the press is cancelled.
     */
    @JvmStatic
    suspend fun process(
        scope: WindowScope2,
        launchScope: CoroutineScope,
        pressScope: TargetState,
        onPress: Function3<Any?, Any?, Any?, Any?>,
        onTap: StateHandler?
    ) {
        launchScope.launch { pressScope.reset() }
        val down = PointerWaits.awaitFirstPress(scope)
        down.consume()
        @Suppress("UNCHECKED_CAST")
        val press = onPress as suspend (Any?, Any?) -> Any?
        launchScope.launch { press(pressScope, Offset.of(down.position)) }
        val up = waitForUpOrCancellation(scope)
        if (up == null) {
            launchScope.launch { pressScope.cancel() }
        } else {
            up.consume()
            launchScope.launch { pressScope.release() }
            onTap?.onTap(up.position)
        }
    }

    /** The change that went up once all pointers are up, or null if a change was consumed first. */
    private suspend fun waitForUpOrCancellation(scope: WindowScope2): PageItem? {
        while (true) {
            val event = scope.awaitEvent(Phase.Main)
            if (event.changes.all { !it.pressed }) return event.changes.firstOrNull()
            if (event.changes.any { it.isConsumed() }) return null
            if (scope.awaitEvent(Phase.Final).changes.any { it.isConsumed() }) return null
        }
    }
}
