/*
 * Renders content by one of the paths chosen from feather, blurRadius and hardware acceleration,
 * and caches the costly objects between frames. blurNode and shaderHolder are lazy holders that
 * supply the RenderNode and the RuntimeShader. The shader uniforms and render effect are rebuilt
 * only when the local centre, radius, feather or blur change, and the gradient only when the span
 * or feather change. blurNode, blurPaint and shaderHolder must be set before the first draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.RuntimeShader;
import android.graphics.Shader;

/**
 * Draws content with a horizontal band centred on span.center, of half-width span.halfWidth, cut out
 * or faded. There are three paths: hard clip, a RenderNode shader effect, and a gradient fallback.
 */
public final class EdgeBlurRenderer {
    public LazyCover blurNode;
    public Paint blurPaint;
    public LazyCover shaderHolder;
    /**
     * lastBounds and lastRadius together key the cached gradient; lastRadius holds the feather the
     * gradient was built with.
     */
    public HorizontalSpan lastBounds;
    public float lastRadius;
    /**
     * Key of the current render effect: span centre in node-local coordinates plus half-width,
     * kept alongside the feather and blur values.
     */
    public HorizontalSpan lastEffectKey;
    public float lastFeather;
    public float lastBlurRadius;

    public final void drawEdgeBlur(Canvas canvas, float left, float top, float right, float bottom, HorizontalSpan span, float feather, float blurRadius, InkContent content) {
        LazyCover lazyCover = this.shaderHolder;
        Paint paint = this.blurPaint;
        float radius = span.halfWidth;
        float center = span.center;
        // A zero or negative feather takes the clip path whatever blurRadius is.
        if (feather <= 0.0f) {
            // Without feathering the span is simply cut out of the content.
            int save = canvas.save();
            float clipLeft = center - radius;
            float clipRight = center + radius;
            try {
                canvas.clipOutRect(clipLeft, top, clipRight, bottom);
                content.draw(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
            return;
        }
        // The shader path needs a hardware-accelerated canvas, because RenderNode drawing and
        // RuntimeShader effects run only there; otherwise the gradient path is used.
        if (blurRadius > 0.0f && canvas.isHardwareAccelerated()) {
            // The top-left corner is floored and the bottom-right corner ceiled, so the integer
            // node covers the fractional area; 10.4 to 99.2 becomes 10 to 100.
            int nodeLeft = (int) (float) Math.floor(left);
            int nodeTop = (int) (float) Math.floor(top);
            renderNode().setPosition(nodeLeft, nodeTop, (int) (float) Math.ceil(right), (int) (float) Math.ceil(bottom));
            float originX = nodeLeft;
            // cameraX is the band centre relative to the node's left edge; a centre of 120 with a
            // node left of 10 gives 110.
            float cameraX = center - originX;
            HorizontalSpan effectKey = new HorizontalSpan(cameraX, radius);
            // The render effect is only rebuilt when one of its inputs changed.
            if (!effectKey.equals(this.lastEffectKey) || feather != this.lastFeather || blurRadius != this.lastBlurRadius) {
                ((RuntimeShader) lazyCover.getValue()).setFloatUniform("cameraX", cameraX);
                ((RuntimeShader) lazyCover.getValue()).setFloatUniform("radius", radius);
                ((RuntimeShader) lazyCover.getValue()).setFloatUniform("feather", feather);
                ((RuntimeShader) lazyCover.getValue()).setFloatUniform("blurRadius", blurRadius);
                // The content recorded into the node reaches the shader as its "ink" child shader.
                renderNode().setRenderEffect(RenderEffect.createRuntimeShaderEffect((RuntimeShader) lazyCover.getValue(), "ink"));
                this.lastEffectKey = effectKey;
                this.lastFeather = feather;
                this.lastBlurRadius = blurRadius;
            }
            Canvas recordingCanvas = renderNode().beginRecording();
            // Translating by minus the node origin moves the caller's coordinates into the node's
            // own space.
            float dx = -originX;
            float dy = -(float) nodeTop;
            try {
                recordingCanvas.translate(dx, dy);
                content.draw(recordingCanvas);
            } finally {
                // endRecording sits in finally so the node is never left recording if drawing
                // throws.
                renderNode().endRecording();
            }
            canvas.drawRenderNode(renderNode());
            return;
        }
        if (!span.equals(this.lastBounds) || feather != lastRadius) {
            // The gradient reaches radius plus feather on each side. With radius 20 and feather
            // 10, extent is 30 and stop is 10/60, about 0.167: colour fades from opaque white at
            // the outer edge to transparent across the feather, stays transparent over the 40-unit
            // core, then returns, and CLAMP keeps it opaque beyond.
            float extent = radius + feather;
            float stop = feather / (2.0f * extent);
            paint.setShader(new LinearGradient(center - extent, 0.0f, center + extent, 0.0f, new int[]{-1, 0, 0, -1},
                    new float[]{0.0f, stop, 1.0f - stop, 1.0f}, Shader.TileMode.CLAMP));
            this.lastBounds = span;
            lastRadius = feather;
        }
        // The content and the gradient rectangle share one offscreen layer, so blurPaint blends
        // with the content alone before the result reaches canvas.
        int saveLayer = canvas.saveLayer(left, top, right, bottom, null);
        try {
            content.draw(canvas);
            canvas.drawRect(left, top, right, bottom, paint);
        } finally {
            canvas.restoreToCount(saveLayer);
        }
    }

    public final RenderNode renderNode() {
        return (RenderNode) this.blurNode.getValue();
    }
}
