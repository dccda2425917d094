/*
 * Settles a page fling by running the decay animation and returning its result. Afterwards, if the
 * PageScrollState's offsetFraction is nonzero but below 0.001 in magnitude, the state is snapped
 * to its current page.
 */
package unnamed

import kotlin.math.abs

class FlingSettleHandler : FlingSettler {

    var decayAnimation: DecayAnimator? = null
    @JvmField var controller: PageScrollState? = null

    override suspend fun settleFling(
        velocity: ScrollPerformer,
        offset: Float
    ): Float {
        val controller = this.controller
        // decayAnimation and controller must both be set before this call, or it throws.
        val result = this.decayAnimation!!.animateDecay(
            velocity,
            offset,
            ActionHandler(2).apply {
                this.`$workingMAddition` = this@FlingSettleHandler
            }
        )
        val frameOutput = (result as Number).toFloat()
        val shouldResetOffset = controller!!.offsetFraction()
        if (shouldResetOffset == 0.0f || !(abs(controller.offsetFraction()) < 0.001)) {
            val velocity1 = controller.offsetFraction()
            java.lang.Float(velocity1)
        } else {
            val springTarget = controller.currentPage()
            // If a scroll animation is running, a PageSettleTask is launched on the owner's
            // coroutineScope before the snap.
            if (controller.scrollAnimation.isRunning()) {
                ColorTransformFactory.launch(
                    (controller.scopeHolder.value as ScopeOwner).coroutineScope,
                    null,
                    PageSettleTask(controller, null, 2),
                    3
                )
            }
            controller.scrollToPage(springTarget, 0.0f, false)
        }
        return frameOutput
    }
}
