package unnamed;

/** The indicator's offset (kind 28): y is the animated dp offset in pixels, x is 0. */
public final class OffsetLambda implements Callback2 {
    public final int kind;
    public AnimatedState state;

    public OffsetLambda(int kind) {
        this.kind = kind;
    }

    /** Called with the density scope; returns the IntOffset packed as x << 32 | y. */
    @Override
    public Object invoke(Object density) {
        float dp = ((DpBox) state.getValue()).value;
        int y = ((DensityScope) density).dpToPx(dp);
        return Long.valueOf(y & 0xffffffffL);
    }
}
