package unnamed;

/**
 * Supplies three surfaces (entering, middle, exiting) for a fade transition.
 */
public final class FadeTransitionContent implements ActionProvider
{
    public Measurer startAnimator;
    public ClosableResource startSpec;
    public ResourceHolder startEase;
    public MutableValue startProgress;
    public ClosableResource endSpec;
    public ResourceHolder endEase;
    public MutableValue endProgress;
    public Measurer outAnimator;
    public ClosableResource outSpec;
    public ResourceHolder outEase;
    public MutableValue outProgress;

    @Override
    public final Object invoke()
    {
        Measurer animVisibility = this.startAnimator;
        ClosableResource segEnter = this.startSpec;
        ResourceHolder easeEnter = this.startEase;
        MutableValue animEnter = this.startProgress;
        ClosableResource segMiddle = this.endSpec;
        ResourceHolder easeMiddle = this.endEase;
        MutableValue animMiddle = this.endProgress;
        Measurer animInvisibility = this.outAnimator;
        ClosableResource segExit = this.outSpec;
        ResourceHolder easeExit = this.outEase;
        MutableValue animExit = this.outProgress;

        FloatingSurface layerEnter = animVisibility.f(
                LayerUtils.buildSpringLayer((Rect2) animEnter.getValue(), segEnter, easeEnter, 2.0f, animVisibility.b())
        );
        // The middle layer uses weight 1 and a fixed true flag. The other two use weight 2 and
        // their animator's b().
        FloatingSurface layerMiddle = LayerUtils.buildSpringLayer((Rect2) animMiddle.getValue(), segMiddle, easeMiddle, 1.0f, true);
        FloatingSurface layerExit = animInvisibility.f(
                LayerUtils.buildSpringLayer((Rect2) animExit.getValue(), segExit, easeExit, 2.0f, animInvisibility.b())
        );

        float enterAlpha = layerEnter.alpha;
        float enterOverlap = SurfaceMath.o(SurfaceMath.n(layerEnter), SurfaceMath.n(layerMiddle));
        // Up to 0.5 overlap the alpha is kept; above that it falls linearly. Examples: 0.75 gives
        // half alpha and 1.0 gives zero.
        FloatingSurface finalEnter = FloatingSurface.copy(layerEnter, null, 0.0f, 0.0f, (enterOverlap > 0.5f ? 1.0f - (enterOverlap - 0.5f) / 0.5f : 1.0f) * enterAlpha, 111);

        float exitAlpha = layerExit.alpha;
        float exitOverlap = SurfaceMath.o(SurfaceMath.n(layerExit), SurfaceMath.n(layerMiddle));
        FloatingSurface finalExit = FloatingSurface.copy(layerExit, null, 0.0f, 0.0f, (exitOverlap > 0.5f ? 1.0f - (exitOverlap - 0.5f) / 0.5f : 1.0f) * exitAlpha, 111);

        // Returned in the order enter, middle, exit.
        return ExceptionUtils.C(new FloatingSurface[]{finalEnter, layerMiddle, finalExit});
    }
}
