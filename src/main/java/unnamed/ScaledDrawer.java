/*
 * Draw callback for a graphics layer. It first paints a rectangle of the layer state's size, then
 * draws the layer scaled by scale over pivot on a saved canvas, and last draws the fade alpha
 * layer. The save and restore enclose only the scaled drawing, so the alpha layer is drawn without
 * the scale.
 */
package unnamed;

import kotlin.Unit;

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
        DrawScope onDraw = (DrawScope) drawScope;
        onDraw.getClass();
        DrawScope.drawRect$default(
                onDraw,
                graphicsLayerState.size,
                0L,
                0L,
                0.0f,
                0,
                126);
        LayerDrawContext ctx = onDraw.getDrawContext();
        // The token is restored on both paths through ShaderBuilder.restore, on a throw or on
        // success.
        long token = ctx.getSize();
        ctx.getCanvas().save();
        try {
            // The upper 32 bits of scale are read as an int and divided by the upper 32 bits of
            // pivot read as a float. For example, an int of 200 over 100.0f gives scaleX 2.0.
            float scaleX = (int) (scale >> 32) / Float.intBitsToFloat(
                    (int) (pivot >> 32));
            // The same split on the lower 32 bits gives scaleY.
            float scaleY = (int) (scale & 4294967295L) / Float.intBitsToFloat(
                    (int) (pivot & 4294967295L));
            DrawTransform transform = ctx.transform;
            transform.scale(
                    scaleX,
                    scaleY,
                    0L);
            GraphicsLayerState.drawScaledWithOffset(
                    alpha,
                    offset,
                    graphicsLayerState,
                    offsetValue,
                    onDraw);
        } catch (Throwable e) {
            ShaderBuilder.restore(
                    ctx,
                    token);
            throw e;
        }
        ShaderBuilder.restore(
                ctx,
                token);
        // Runs after the restore, so the fade draws in the original transform.
        GraphicsLayerState.drawAlphaLayer(
                fade,
                onDraw);
        return Unit.INSTANCE;
    }
}
