/*
 * Holds the inputs for drawing a layer (backdrop scope, offsets, shaders, render effects, size,
 * density, direction) plus two static helpers that draw into a DrawScope.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.RuntimeShader;

import java.util.ArrayList;

public final class GraphicsLayerState {
    public BackdropConsumer scope;
    public long topLeft;
    public ArrayList shaderBrushes;
    public RuntimeShader shader;
    public ArrayList renderEffects;
    public long pivot;
    public long size;
    public DensityImpl density;
    public LayoutDirection layoutDirection;
    /** The colour filled when the blur has no valid size to draw at. */
    public long fallbackColor;

    public static final void drawAlphaLayer(float alpha, DrawScope drawScope) {

        // The comparison reduces to alpha > 0, so zero, negative and NaN alpha draw nothing.
        if (((alpha > 0.0f ? 1 : (alpha == 0.0f ? 0 : -1)) > 0)) {
            DrawScope.drawRect$default(drawScope, -72057594037927936L, 0L, 0L, alpha, 0, 118);
        }
    }

    public static final void drawScaledWithOffset(float scaleFactor, long pivotOffset, GraphicsLayerState graphicsLayer, Offset2 pivot, DrawScope drawScope) {
        LayerDrawContext drawContext = drawScope.getDrawContext();
        long size = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            DrawTransform canvas = drawContext.transform;
            // Scaling by the reciprocal shrinks the backdrop: scaleFactor 2 draws it at half size.
            float sx = 1.0f / scaleFactor;
            canvas.scale(sx, sx, 0L);
            // pivotOffset packs the x float bits in its high 32 bits and y in its low 32 bits;
            // both are negated so that point moves to the origin.
            float translateX = -Float.intBitsToFloat((int) (pivotOffset >> 32));
            float translateY = -Float.intBitsToFloat((int) (pivotOffset & 4294967295L));
            canvas.translate(translateX, translateY);
            graphicsLayer.scope.drawBackdrop(drawScope, pivot);
        } finally {
            // Runs in finally so the canvas save is undone even if drawBackdrop throws.
            ShaderBuilder.restore(drawContext, size);
        }
    }
}
