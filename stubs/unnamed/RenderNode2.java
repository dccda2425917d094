// Stands in for the Compose UI graphics: GraphicsLayer, a recorded layer over an
// android.graphics.RenderNode. record runs the block in a draw scope over the node's recording
// canvas; drawing the layer on a hardware canvas draws the node, and on a software canvas (which
// cannot draw render nodes) replays the block with the layer's position, alpha, scale, translation
// and clip applied. The outline (a rounded rectangle or a path) clips the layer when clip is set.
package unnamed;

import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

/** A graphics layer: recorded content plus the properties it is drawn with. */
public class RenderNode2 {
    public final RenderSource source;
    public final RenderNode node = new RenderNode("GraphicsLayer");
    public boolean recycled;
    public Function1 block;
    public DensityScope density;
    public LayoutDirection layoutDirection;
    /** Recorded size, two ints packed (width in the high 32 bits). */
    public long size;
    /** Position in the parent, two ints packed (x in the high 32 bits). */
    public long topLeft;
    public float alpha = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public boolean clip;
    /** Compose CompositingStrategy: 0 Auto, 1 Offscreen, 2 ModulateAlpha. */
    public int compositingStrategy;
    public RenderBase renderEffect;
    /** The outline last given to the node; null until updateOutline builds it. */
    public Outline cachedOutline;
    /** Outline size, two floats packed; unspecified (NaN, NaN) means the layer size. */
    public long outlineSize = 0x7fc000007fc00000L;
    public long outlineOffset;
    public float outlineRadius;
    public boolean outlineDirty;
    public boolean outlineEmpty;
    /** A path outline, used instead of the rectangle when set. */
    public PathHolder outlinePath;

    public RenderNode2(RenderSource source) {
        this.source = source;
    }

    /** Records block, drawn in a draw scope of the given density, direction and int size. */
    public void record(DensityScope density, LayoutDirection layoutDirection, long size, Function1 block) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.size = size;
        this.block = block;
        int width = (int) (size >> 32);
        int height = (int) size;
        node.setPosition((int) (topLeft >> 32), (int) topLeft, (int) (topLeft >> 32) + width, (int) topLeft + height);
        RecordingCanvas canvas = node.beginRecording(width, height);
        try {
            block.invoke(new DrawScope(density, layoutDirection, canvas, floatSize()));
        } finally {
            node.endRecording();
        }
    }

    private long floatSize() {
        return ((long) Float.floatToRawIntBits((int) (size >> 32)) << 32)
                | (Float.floatToRawIntBits((int) size) & 0xffffffffL);
    }

    /** Draws the layer on canvas at its top-left. */
    public void drawInto(android.graphics.Canvas canvas) {
        if (recycled || block == null) {
            return;
        }
        if (canvas.isHardwareAccelerated()) {
            canvas.drawRenderNode(node);
            return;
        }
        int width = (int) (size >> 32);
        int height = (int) size;
        int count = canvas.save();
        try {
            canvas.translate((int) (topLeft >> 32) + translationX, (int) topLeft + translationY);
            canvas.scale(scaleX, scaleY, width / 2.0f, height / 2.0f);
            if (clip && outlinePath != null) {
                canvas.clipPath(outlinePath.path);
            } else if (clip) {
                canvas.clipRect(0, 0, width, height);
            }
            if (alpha < 1.0f || compositingStrategy == 1) {
                canvas.saveLayerAlpha(0, 0, width, height, Math.round(Math.max(0.0f, alpha) * 255));
            }
            block.invoke(new DrawScope(density, layoutDirection, canvas, floatSize()));
        } finally {
            canvas.restoreToCount(count);
        }
    }

    public void setRenderEffect(RenderBase effect) {
        this.renderEffect = effect;
        node.setRenderEffect(effect != null ? effect.getRenderEffect() : null);
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        node.setAlpha(alpha);
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
        node.setScaleX(scaleX);
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
        node.setScaleY(scaleY);
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
        node.setTranslationX(translationX);
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
        node.setTranslationY(translationY);
    }

    public void setClip(boolean clip) {
        this.clip = clip;
        node.setClipToBounds(clip);
        node.setClipToOutline(clip && cachedOutline != null);
    }

    public void setCompositingStrategy(int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
        node.setUseCompositingLayer(compositingStrategy == 1, null);
    }

    /** Moves the layer to topLeft, two ints packed (x in the high 32 bits). */
    public void setTopLeft(long topLeft) {
        this.topLeft = topLeft;
        node.setPosition((int) (topLeft >> 32), (int) topLeft, (int) (topLeft >> 32) + (int) (size >> 32), (int) topLeft + (int) size);
    }

    /** Outlines the layer with a rectangle of the given corner radius, topLeft and size. */
    public void setRectOutline(float radius, long topLeft, long size) {
        cachedOutline = null;
        outlineRadius = radius;
        outlineOffset = topLeft;
        outlineSize = size;
        outlinePath = null;
        outlineDirty = true;
        outlineEmpty = false;
        updateOutline();
    }

    /** Rebuilds the outline from the outline fields when they changed, and hands it to the node. */
    public void updateOutline() {
        if (!outlineDirty) {
            return;
        }
        Outline outline = new Outline();
        if (outlinePath != null) {
            outline.setPath(outlinePath.path);
        } else {
            float left = Float.intBitsToFloat((int) (outlineOffset >> 32));
            float top = Float.intBitsToFloat((int) outlineOffset);
            boolean unspecified = outlineSize == 0x7fc000007fc00000L;
            float width = unspecified ? (int) (size >> 32) : Float.intBitsToFloat((int) (outlineSize >> 32));
            float height = unspecified ? (int) size : Float.intBitsToFloat((int) outlineSize);
            outline.setRoundRect(Math.round(left), Math.round(top), Math.round(left + width), Math.round(top + height), outlineRadius);
        }
        cachedOutline = outline;
        outlineEmpty = outline.isEmpty();
        outlineDirty = false;
        node.setOutline(outline);
        node.setClipToOutline(clip);
    }

    /** Frees the recorded content; the layer draws nothing afterwards. */
    public void dispose() {
        block = null;
        node.discardDisplayList();
    }
}
