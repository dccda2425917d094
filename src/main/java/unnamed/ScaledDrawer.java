package unnamed;

/**
 * Draws the layer, then draws it again scaled by the ratio of scale to pivot.
 */
public final class ScaledDrawer implements Callback2 {

    public GraphicsLayerState state;
    public long scale;
    public long pivot;
    public float alpha;
    public long offset;
    public Offset2 offsetValue;
    public float fade;

    @Override
    public final Object invoke(
            Object drawScope) {
        GraphicsLayerState graphicsLayerState = this.state;
        long scale = this.scale;
        long pivot = this.pivot;
        float alpha = this.alpha;
        long offset = this.offset;
        Offset2 offsetValue = this.offsetValue;
        float fade = this.fade;
        ly onDraw = (ly) drawScope;
        onDraw.getClass();
        ly.N(
                onDraw,
                graphicsLayerState.size,
                0L,
                0L,
                0.0f,
                0,
                126);
        Key ctx = onDraw.A();
        // The token is restored on both paths: through ShaderBuilder.n on a throw, or through g
        // and z on success.
        long token = ctx.n();
        ctx.f().j();
        try {
            // scale packs two ints (X high, Y low) while pivot packs two floats. Example: 200 over
            // 100.0f gives 2.0. A zero pivot gives an infinite or NaN factor, not an exception.
            float scaleX = (int) (scale >> 32) / Float.intBitsToFloat(
                    (int) (pivot >> 32));
            float scaleY = (int) (scale & 4294967295L) / Float.intBitsToFloat(
                    (int) (pivot & 4294967295L));
            Result transform = (Result) ctx.a;
            transform.v(
                    scaleX,
                    scaleY,
                    0L);
            GraphicsLayerState.b(
                    alpha,
                    offset,
                    graphicsLayerState,
                    offsetValue,
                    onDraw);
        } catch (Throwable e) {
            ShaderBuilder.n(
                    ctx,
                    token);
            throw e;
        }
        ctx.f().g();
        ctx.z(
                token);
        // The fade runs after the transform is restored, so it is not scaled.
        GraphicsLayerState.a(
                fade,
                onDraw);
        return pk1.a;
    }
}
