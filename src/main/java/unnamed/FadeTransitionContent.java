/*
 * Computes three animated surfaces for a transition: an entering layer, a middle layer and an
 * exiting layer. SurfaceMath.buildSpringLayer builds each one from a rectangle progress value and
 * two FlingPhysics specs. The entering and exiting layers then fade as their visible bounds
 * overlap the middle layer's. All three are returned together through ExceptionUtils.C, in the
 * order enter, middle, exit. invoke dereferences every field, so all of them must be set before it
 * runs.
 */
package unnamed;

public final class FadeTransitionContent implements ActionProvider
{
    public PanelAnimator startAnimator;
    public FlingPhysics startSpec;
    public FlingPhysics startEase;
    public MutableValue startProgress;
    public FlingPhysics endSpec;
    public FlingPhysics endEase;
    public MutableValue endProgress;
    public PanelAnimator outAnimator;
    public FlingPhysics outSpec;
    public FlingPhysics outEase;
    public MutableValue outProgress;

    @Override
    public final Object invoke()
    {
        PanelAnimator animVisibility = this.startAnimator;
        FlingPhysics segEnter = this.startSpec;
        FlingPhysics easeEnter = this.startEase;
        MutableValue animEnter = this.startProgress;
        FlingPhysics segMiddle = this.endSpec;
        FlingPhysics easeMiddle = this.endEase;
        MutableValue animMiddle = this.endProgress;
        PanelAnimator animInvisibility = this.outAnimator;
        FlingPhysics segExit = this.outSpec;
        FlingPhysics easeExit = this.outEase;
        MutableValue animExit = this.outProgress;

        // The start and out layers also pass through their animator's applyFrame; the middle layer
        // does not.
        FloatingSurface layerEnter = animVisibility.applyFrame(
                SurfaceMath.buildSpringLayer((Rect2) animEnter.getValue(), segEnter, easeEnter, 2.0f, animVisibility.isShown())
        );
        // The middle layer uses weight 1 and a fixed true flag. The other two use weight 2 and
        // their animator's isShown().
        FloatingSurface layerMiddle = SurfaceMath.buildSpringLayer((Rect2) animMiddle.getValue(), segMiddle, easeMiddle, 1.0f, true);
        FloatingSurface layerExit = animInvisibility.applyFrame(
                SurfaceMath.buildSpringLayer((Rect2) animExit.getValue(), segExit, easeExit, 2.0f, animInvisibility.isShown())
        );

        float enterAlpha = layerEnter.alpha;
        float enterOverlap = SurfaceMath.overlapFraction(SurfaceMath.visibleBounds(layerEnter), SurfaceMath.visibleBounds(layerMiddle));
        // Alpha keeps its full value up to half overlap, then falls linearly to 0 at full overlap.
        // For example, an overlap of 0.75 gives 1 - 0.25 / 0.5 = 0.5, so an alpha of 0.8 becomes
        // 0.4.
        FloatingSurface finalEnter = FloatingSurface.copy(layerEnter, null, 0.0f, 0.0f, (enterOverlap > 0.5f ? 1.0f - (enterOverlap - 0.5f) / 0.5f : 1.0f) * enterAlpha, 111);

        float exitAlpha = layerExit.alpha;
        float exitOverlap = SurfaceMath.overlapFraction(SurfaceMath.visibleBounds(layerExit), SurfaceMath.visibleBounds(layerMiddle));
        // Applies the same fade rule to the exiting layer, measured against the middle layer.
        FloatingSurface finalExit = FloatingSurface.copy(layerExit, null, 0.0f, 0.0f, (exitOverlap > 0.5f ? 1.0f - (exitOverlap - 0.5f) / 0.5f : 1.0f) * exitAlpha, 111);

        return ExceptionUtils.C(new FloatingSurface[]{finalEnter, layerMiddle, finalExit});
    }
}
