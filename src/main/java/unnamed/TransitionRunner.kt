package unnamed

import kotlinx.coroutines.CoroutineScope

// Emits a press interaction through the host's interaction source, if it has one:
// modes 0 and 1 release the press, mode 2 emits the press itself, any other mode cancels it.
class TransitionRunner(
    private val host: ClickableState,
    private val target: Press,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Without an interaction source nothing is emitted and no error is raised.
        val source = host.interactions ?: return
        when (mode) {
            // Modes 0 and 1 act the same; negative modes and modes above 2 cancel.
            0, 1 -> source.emit(PressRelease(target))
            2 -> source.emit(target)
            else -> source.emit(PressCancel(target))
        }
    }

    /** The bounds a layout pass last pushed: the target's, the direction's, and whether mirrored. */
    @JvmField var targetBounds: LayoutBounds? = null
    @JvmField var directionBounds: LayoutBounds? = null
    @JvmField var mirrored = false

    fun update(targetBounds: LayoutBounds?, directionBounds: LayoutBounds?, mirrored: Boolean) {
        this.targetBounds = targetBounds
        this.directionBounds = directionBounds
        this.mirrored = mirrored
    }
}
