// Stands in for androidx.core: WindowInsetsAnimationCompat, the compat view of one running platform
// insets animation (the record of the platform animation is kept in tracker).
package unnamed;

/** One insets animation as the insets-animation controller sees it. */
public final class AnimationHolder {
    /** The record of the platform animation this holder stands for. */
    public VelocityTracker2 tracker;
}
