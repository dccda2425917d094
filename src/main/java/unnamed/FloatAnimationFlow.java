package unnamed;

public final class FloatAnimationFlow implements FloatAnimator {
    public FlowSource source;
    public final FlowContext context;

    public FloatAnimationFlow(FlowSource source) {
        FlowContext context = Dispatchers.Default;
        this.source = source;
        this.context = context;
    }

    @Override public final Object animate(ScopeHolder worker, float target, Continuation cont) {
        AnimateSuspend animate = new AnimateSuspend(target, this, worker, null);
        // The animation always runs on Dispatchers.Default, and the caller suspends until
        // withContext returns.
        return ConstantsHolder.withContext(context, animate, cont);
    }
}
