package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Rounds the corners of a drawn surface by clearing what lies outside its corner shape: over the
 * whole surface (drawFull, inside the surface's offscreen layer), or for one horizontal band of a
 * surface too large for one layer (drawSlice), which draws the band's fill and recorded content in
 * its own layer first. Only the ends asked for (top, bottom) are rounded.
 */
public final class ShadowPainter {
    private ShadowPainter() {
    }

    /** Clears the corners of the scope's whole size outside shape, at the top and/or bottom. */
    public static final void drawFull(NodeDrawScope scope, CornerShape shape, boolean roundTop, boolean roundBottom) {
        android.graphics.Canvas canvas = NativeCanvasKt.toNative(scope.getDrawContext().getCanvas());
        clearCorners(canvas, new Paint(Paint.ANTI_ALIAS_FLAG), scope, shape, roundTop, roundBottom);
    }

    /**
     * Draws the band from top to bottom in a layer of its own: the fill colour, then the content
     * recorded in layer, then clears the rounded ends asked for. With clip the drawing is kept
     * inside the band.
     */
    public static final void drawSlice(Canvas canvas, float width, PaintCache cache, Color2 color, NodeDrawScope scope, RenderNode2 layer,
            CornerShape shape, float top, float bottom, boolean roundTop, boolean roundBottom, boolean clip) {
        android.graphics.Canvas nativeCanvas = NativeCanvasKt.toNative(canvas);
        int count = nativeCanvas.saveLayer(0.0f, top, width, bottom, null);
        if (clip) {
            nativeCanvas.clipRect(0.0f, top, width, bottom);
        }
        Paint paint = cache.paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(ComposeHelpersKt.toIntComponent(color.packedValue));
        nativeCanvas.drawRect(0.0f, top, width, bottom, paint);
        DrawScope.drawLayer(scope, layer);
        clearCorners(nativeCanvas, paint, scope, shape, roundTop, roundBottom);
        nativeCanvas.restoreToCount(count);
    }

    /** Clears (DST_OUT) what lies outside the rounded corners of the scope's size, at the ends asked for. */
    private static void clearCorners(android.graphics.Canvas canvas, Paint paint, NodeDrawScope scope, CornerShape shape,
            boolean roundTop, boolean roundBottom) {
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        // Corners 0 to 3 are top start, top end, bottom end and bottom start; right to left the
        // start side is the right one.
        boolean rtl = scope.getLayoutDirection() == LayoutDirection.Rtl;
        float topLeft = roundTop ? shape.cornerSize(rtl ? 1 : 0, size) : 0.0f;
        float topRight = roundTop ? shape.cornerSize(rtl ? 0 : 1, size) : 0.0f;
        float bottomRight = roundBottom ? shape.cornerSize(rtl ? 3 : 2, size) : 0.0f;
        float bottomLeft = roundBottom ? shape.cornerSize(rtl ? 2 : 3, size) : 0.0f;
        Path outside = new Path();
        outside.addRect(0.0f, 0.0f, width, height, Path.Direction.CW);
        Path inside = new Path();
        inside.addRoundRect(0.0f, 0.0f, width, height,
                new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        outside.op(inside, Path.Op.DIFFERENCE);
        paint.setColor(0xFF000000);
        paint.setBlendMode(BlendMode.DST_OUT);
        canvas.drawPath(outside, paint);
        paint.setBlendMode(null);
    }
}
