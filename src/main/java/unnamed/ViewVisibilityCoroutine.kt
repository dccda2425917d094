/*
 * Drives a view's show or hide animation from the enabled flag. Null does nothing. True makes the
 * view visible, waits for a size, primes the animations if it was hidden, and marks it shown after
 * a frame. False on a view that was never shown just clears visibility; otherwise both paths run
 * the animation block, and hiding clears both flags afterward.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import android.view.View
import kotlin.coroutines.coroutineContext

class ViewVisibilityCoroutine(
    val enabled: Boolean?,
    val shrinkAnimation: AnimationRunner,
    val fadeAnimation: AnimationRunner,
    val sizeAnimation: AnimationRunner,
    val visibleState: MutableValue<Any?>,
    val sizeState: MutableValue<Any?>,
    val shownState: MutableValue<Any?>,
    val scope: SheetPosition,
    val view: View,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (enabled == null) return
        if (enabled) {
            val wasHidden = !(visibleState.value as Boolean)
            visibleState.value = true
            val reader = StateReader(1)
            reader.source = sizeState
            // Suspends until the flow observed from sizeState yields a value that SizeCheck
            // accepts, so the size read below is available.
            StateFlows.observe(reader).first(SizeCheck(2, null, 0) as suspend (Any?) -> Boolean)
            if (wasHidden) {
                // Only a view that was hidden restarts its animations: shrink at 0.8, fade at 0,
                // and size taken from sizeState.
                shrinkAnimation.setTo(0.8f)
                fadeAnimation.setTo(0f)
                // The low 32 bits of the packed size
                val size = ((sizeState.value as PageInfo).packed and 0xffffffffL).toInt()
                sizeAnimation.setTo(size.toFloat())
            }
            // Wait for the next frame before marking the view as shown
            JobUtils.dispatcherOf(coroutineContext).withFrameNanos(ContentBlock(1))
            shownState.value = true
        } else if (!(shownState.value as Boolean)) {
            // A view never marked shown needs no hide animation.
            visibleState.value = false
            return
        }
        Scopes.runScoped(AnimateViewBlock(scope, enabled, view, sizeAnimation, fadeAnimation, shrinkAnimation, null))
        // Flags are cleared only after the animation block returns, so the view stays visible
        // while it runs.
        if (!enabled) {
            visibleState.value = false
            shownState.value = false
        }
    }
}
