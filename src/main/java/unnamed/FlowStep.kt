package unnamed

import androidx.compose.animation.core.animateTo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One of the three launches of a panel's show/hide run (PanelAnimator.animateTo): kind 0 animates
 * the animator's offsetX state, kind 1 its offsetY state and kind 2 its velocity state toward
 * [amount]. [enabled] is carried with the step; the steps animate the same way either way.
 */
class FlowStep(
    @JvmField val flow: PanelAnimator,
    @JvmField val amount: Float,
    @JvmField val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> flow.offsetX.value.animateTo(amount)
            1 -> flow.offsetY.value.animateTo(amount)
            else -> flow.velocity.value.animateTo(amount)
        }
    }
}
