/*
 * Runs one of two suspend jobs, chosen by kind, which is set by whichever secondary constructor
 * built the object. Kind 0 first decides from the source's shared state whether the scrollbar
 * shows at all. It then uses up the scroll state's one-shot extendDelay flag to pick a hold time
 * and fades the alpha out, unless scrolling or keepVisible is active. Every other kind rebuilds an
 * Offset from delayMillis and passes it, with the calling scope, to the controller's startJob.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.LinearEasing

/**
 * Kind 0 shows a scrollbar and fades it out after a delay; kind 1 passes a packed offset
 * to the draggable's drag-start callback.
 */
class ScrollTimeoutCoroutine private constructor(
    val kind: Int,
    val owner: Any,
    var input: Any?,
    var delayMillis: Long
) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind 0 stores the scroll state as owner and the source as input. It leaves delayMillis at 0
     * because the hold time is worked out again on each run.
     */
    constructor(source: ScrollSource, scrollState: ScrollState) : this(kind = 0, owner = scrollState, input = source, delayMillis = 0L)

    /**
     * For kind 1 the delay argument goes into delayMillis, but run reads it back through Offset.of
     * rather than as a wait time.
     */
    constructor(controller: AsyncScope, delay: Long, completion: Continuation<*>?) : this(kind = 1, owner = controller, input = null, delayMillis = delay)

    suspend operator fun invoke(list: List<*>) = run(list)

    override suspend operator fun invoke(scope: CoroutineScope) = run(scope)

    private suspend fun run(receiver: Any?) {
        when (kind) {
            0 -> {
                val scrollState = owner as ScrollState
                val source = input as ScrollSource
                
                val sharedState = source.state
                val alphaAnimatable = source.alpha
                
                val props = sharedState.maxScroll.intValue()
                // A max scroll of zero or less means there is nothing to scroll. Int.MAX_VALUE is
                // also rejected. In either case the bar is hidden at once and no timer starts.
                if (props <= 0 || source.state.maxScroll.intValue() == Int.MAX_VALUE) {
                    alphaAnimatable.snapTo(0f)
                    return
                }

                val isScrolling = scrollState.extendDelay
                
                // A pending extended delay waits four times the scroll default delay
                val delay = if (isScrolling) ViewConfiguration.getScrollDefaultDelay() * 4L else 2000L
                // Clearing the flag makes the extended hold apply to this run only. The next run
                // uses 2000 ms unless the flag is set again first.
                scrollState.extendDelay = false
                
                alphaAnimatable.snapTo(1f)

                // While scrolling or keepVisible holds, this run ends with alpha at 1 and
                // schedules no fade.
                if (source.state.scrolling.booleanValue() || source.keepVisible.value) {
                    return
                }

                // If the job is cancelled during this wait, delay throws, so the fade below never
                // starts.
                delay(delay)
                
                // Fade out
                alphaAnimatable.animate(
                    0f, 
                    AnimationSpecs.tween(ViewConfiguration.getScrollBarFadeDuration(), LinearEasing)
                )
                return
            }
            else -> {
                val controller = owner as AsyncScope
                val scope = receiver as CoroutineScope
                // Here delayMillis holds the packed bits of an Offset, and the callback receives
                // them rebuilt as an Offset.
                val offset = Offset.of(delayMillis)
                
                (controller.startJob as suspend (CoroutineScope, Offset) -> Any?).invoke(scope, offset)
                return
            }
        }
    }
}
