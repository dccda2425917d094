/*
 * Resets or settles a reveal gesture over a scrollable list. The two-host form clears both scroll
 * controllers and, when enabled, puts the state back to hidden and scrolls the list to offset
 * zero. The other form stops the list and, if revealed, hands any release velocity to the host as
 * a fling. It then springs progress to 1 or 0, and on hiding resets the view transform.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

public class RevealAnimationLambda private constructor(
    private val host: ScrollHost,
    private val other: Any,
    private val enabled: Boolean,
    private val state: RevealState,
    private val list: ScrollableList,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    public constructor(
        host: ScrollHost,
        otherHost: ScrollHost,
        enabled: Boolean,
        state: RevealState,
        list: ScrollableList
    ) : this(host, otherHost, enabled, state, list, 0)

    public constructor(
        enabled: Boolean,
        list: ScrollableList,
        state: RevealState,
        host: ScrollHost,
        transform: ViewTransform
    ) : this(host, transform, enabled, state, list, 1)

    public override suspend fun invoke(scope: CoroutineScope) {
        if (this.variant == 0) {
            // Both controllers are reset even when disabled, because only the state and list
            // cleanup below depend on enabled.
            host.controller.reset()
            (other as ScrollHost).controller.reset()
            if (!enabled) {
                return
            }
            state.reset()
            state.progress.snapTo(0.0F)
            state.pendingItem.value = null
            state.pendingAction = null
            ScrollUtils.stopScroll(list, MutatePriority.PreventUserInput)
            // Scrolling by the negated offset lands the list at zero. For example, an offset of
            // 240 scrolls by -240.
            ScrollUtils.scrollBy(list, 0 - list.layout.scrollOffset())
            return
        }

        if (!enabled) {
            return
        }
        // Stopping at PreventUserInput priority cancels a running scroll of lower priority before
        // this code scrolls the list.
        ScrollUtils.stopScroll(list, MutatePriority.PreventUserInput)
        if (state.isRevealed()) {
            if (state.needsSnap) {
                state.progress.snapTo(0.0F)
                // Clearing the flag makes the snap happen once per request.
                state.needsSnap = false
            }
            ScrollUtils.scrollBy(list, 0 - list.layout.scrollOffset())
            val reader = StateReader(5)
            reader.state = state
            // Suspends until the observed state first satisfies SizeCheck, so the velocity below
            // is read after that point.
            StateFlows.observe(reader).first(SizeCheck(2, null, 1))
            val velocity = state.releaseVelocity
            if (velocity > 0.0F) {
                val controller = host.controller
                val motion = controller.motion
                (motion.value as FlingMotion).cancel()
                controller.target.value = null
                controller.offset.value = 0
                motion.value = FlingMotion(velocity)
                controller.active.value = true
                val generation = controller.generation
                generation.setCount(generation.getCount() + 1)
            }
            // Zeroing the velocity keeps a later run from replaying the same fling.
            state.releaseVelocity = 0.0F
        }
        // Springs the progress to fully shown or fully hidden
        state.progress.animateTo(if (state.isRevealed()) 1.0F else 0.0F, SpringConfig(1.0F, 322.2728F, 0.0001F))
        state.wasRevealed = state.isRevealed()
        if (state.isRevealed()) {
            return
        }
        ScrollUtils.scrollBy(list, 0 - list.layout.scrollOffset())
        val transform = other as ViewTransform
        transform.dragging = false
        transform.zooming = false
        // Back to unit scale and zero offset on both axes.
        transform.scaleX.set(1.0F)
        transform.scaleY.set(1.0F)
        transform.offsetX.set(0.0F)
        transform.offsetY.set(0.0F)
        if (state.currentItem() != null) {
            state.needsRefresh = true
        }
        state.pendingItem.value = null
    }
}
