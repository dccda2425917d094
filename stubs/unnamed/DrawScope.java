// Stands in for the Compose UI graphics: DrawScope (CanvasDrawScope), the density, layout
// direction and draw context a draw block draws with, over a real android.graphics.Canvas. Sizes
// pack two floats (width in the high 32 bits), colours are packed Compose colours and blend modes
// are Compose BlendMode ordinals (the same order as android.graphics.BlendMode).
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

/** Draws on the canvas of its draw context at one density and layout direction. */
public class DrawScope implements DensityScope {
    public DensityScope density;
    public LayoutDirection layoutDirection;
    public final LayerDrawContext drawContext = new LayerDrawContext();

    /** A scope not yet drawing (CanvasDrawScope()): no density or canvas, left to right, size zero. */
    public DrawScope() {
        this.layoutDirection = LayoutDirection.Ltr;
    }

    public DrawScope(DensityScope density, LayoutDirection layoutDirection, android.graphics.Canvas canvas, long size) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.drawContext.canvas = new AndroidCanvas(canvas);
        this.drawContext.size = size;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public LayerDrawContext getDrawContext() {
        return drawContext;
    }

    public long getSize() {
        return drawContext.getSize();
    }

    /**
     * drawRect with Kotlin default arguments: bit 1 of mask defaults topLeft to zero, bit 2 the
     * size to the scope's size less topLeft, bit 3 alpha to 1 and bit 6 the blend mode to SrcOver.
     */
    public static void drawRect$default(DrawScope scope, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        if ((mask & 4) != 0) {
            long scopeSize = scope.getSize();
            size = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scopeSize >> 32)) - left) << 32)
                    | (Float.floatToRawIntBits(Float.intBitsToFloat((int) scopeSize) - top) & 0xffffffffL);
        }
        if ((mask & 8) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 64) != 0) {
            blendMode = 3;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ComposeHelpersKt.toIntComponent(color));
        paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0.0f, Math.min(1.0f, alpha))));
        paint.setBlendMode(BlendMode.values()[blendMode]);
        NativeCanvasKt.toNative(scope.drawContext.getCanvas()).drawRect(left, top,
                left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size), paint);
    }

    /** Draws the layer's recorded content at its top-left. */
    public static void drawLayer(DrawScope scope, RenderNode2 layer) {
        layer.drawInto(NativeCanvasKt.toNative(scope.drawContext.getCanvas()));
    }

    /**
     * Records block into layer at the scope's size; while it runs, the scope itself draws into
     * the layer, so the block can draw the scope's content there.
     */
    public static void withLayer(DrawScope scope, RenderNode2 layer, Function1 block) {
        long size = scope.getSize();
        long intSize = ((long) (int) Float.intBitsToFloat((int) (size >> 32)) << 32)
                | ((int) Float.intBitsToFloat((int) size) & 0xffffffffL);
        layer.record(scope, scope.layoutDirection, intSize, inner -> {
            Canvas previousCanvas = scope.drawContext.canvas;
            long previousSize = scope.drawContext.size;
            scope.drawContext.canvas = ((DrawScope) inner).drawContext.canvas;
            scope.drawContext.size = ((DrawScope) inner).drawContext.size;
            try {
                block.invoke(scope);
            } finally {
                scope.drawContext.canvas = previousCanvas;
                scope.drawContext.size = previousSize;
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
