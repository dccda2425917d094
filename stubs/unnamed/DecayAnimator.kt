// Stands in for the Compose foundation: the pager's snap fling behavior (TargetedFlingBehavior),
// which flings in a scroll scope and reports the distance still to go. Nothing scrolls by itself
// here, so the fling moves nothing and returns the whole velocity unconsumed.
package unnamed

/** Performs a fling, reporting the remaining distance to [onRemainingDistanceUpdated]. */
class DecayAnimator {
    suspend fun animateDecay(scope: ScrollPerformer, velocity: Float, onRemainingDistanceUpdated: Callback2): Any = velocity
}
