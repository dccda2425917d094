package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits out the press indication delay, emits the press and then records it on the
// host: mode 0 stores it as the host's press interaction, any other mode as the alternate one.
class DelayedUpdate(
    private val mode: Int,
    private val runner: InteractionEmitter,
    private val target: Press,
    private val host: ClickableState,
) {
    private suspend fun delayBeforeUpdate() {
        delay(pressIndicationDelay)
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // Cancelled during the delay, nothing is emitted or recorded.
        delayBeforeUpdate()
        runner.emit(target)
        if (mode == 0) {
            // Set only after the emit returns, so the host never holds a press that was not
            // emitted.
            host.pressInteraction = target
        } else {
            host.alternatePressInteraction = target
        }
    }
}
