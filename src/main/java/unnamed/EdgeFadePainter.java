/*
 * Draws content clipped to a rectangle. When either edge is faded, it paints a horizontal white
 * gradient over the content inside a saved layer. The gradient shader is kept on paint along with
 * the last bounds, stops and alphas it was built from. paint must be set before draw is called.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public final class EdgeFadePainter {

    public Paint paint;
    public float lastLeft;
    public float lastRight;
    public FadeStops lastStops;
    public int lastStartAlpha;
    public int lastEndAlpha;

    public static final int fadeColor(float f, int i) {
        // Blends alpha from i at f = 0 to fully opaque at f = 1, rounded, on white; for example f
        // 0.5 with i 0 gives 128.
        return Color.argb((int) (((255 - i) * f) + i + 0.5f), 255, 255, 255);
    }

    public final void draw(Canvas canvas, float left, float top, float right, float bottom, FadeStops fadeStops, EdgeFade edgeFade, DrawAction drawAction) {
        Paint paint = this.paint;
        float trailing = fadeStops.trailing;
        // An edge fade of 0 keeps alpha 255 and a fade of 1 gives 0; a zero-width or zero-height
        // rectangle draws nothing.
        int startAlpha = (int) ((1.0f - edgeFade.left) * 255.0f);
        int endAlpha = (int) ((1.0f - edgeFade.right) * 255.0f);
        if (right <= left || bottom <= top) {
            return;
        }
        // With no fade on either edge, the content is only clipped and drawn; no layer or shader
        // is used.
        if (startAlpha == 255 && endAlpha == 255) {
            int iSave = canvas.save();
            try {
                if (canvas.clipRect(left, top, right, bottom)) {
                    drawAction.invoke(canvas);
                }
            } finally {
                canvas.restoreToCount(iSave);
            }
            return;
        }
        // Rebuild the gradient only when the bounds or fade parameters change
        if (left != this.lastLeft || right != this.lastRight || !fadeStops.equals(this.lastStops) || startAlpha != this.lastStartAlpha || endAlpha != this.lastEndAlpha) {
            float width = right - left;
            float fadeSize = fadeStops.fadeSize;
            float fadeStart = 1.0f - ((fadeSize + trailing) / width);
            float fadeFraction = fadeSize / width;
            int[] iArr = {Color.argb(startAlpha, 255, 255, 255), -1, -1, fadeColor(0.957f, endAlpha), fadeColor(0.844f, endAlpha), fadeColor(0.5f, endAlpha), fadeColor(0.156f, endAlpha), fadeColor(0.043f, endAlpha), fadeColor(0.0f, endAlpha), fadeColor(0.0f, endAlpha)};
            // Example with width 200, fadeSize 40, trailing 10 and offset 20: the start alpha sits
            // at 0, the paint is opaque white from 0.1 to 0.75, eases down to the end alpha by
            // 0.95, and holds it to 1.
            float[] fArr = {0.0f, fadeStops.offset / width, fadeStart, fadeStart + (fadeFraction * 0.125f), fadeStart + (fadeFraction * 0.25f), fadeStart + (fadeFraction * 0.5f), fadeStart + (fadeFraction * 0.75f), fadeStart + (fadeFraction * 0.875f), 1.0f - (trailing / width), 1.0f};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            paint.setShader(new LinearGradient(left, 0.0f, right, 0.0f, iArr, fArr, tileMode));
            this.lastLeft = left;
            this.lastRight = right;
            this.lastStops = fadeStops;
            this.lastStartAlpha = startAlpha;
            this.lastEndAlpha = endAlpha;
        }
        int iSaveLayer = canvas.saveLayer(left, top, right, bottom, null);
        try {
            // When the end is fully transparent, the content is clipped half the trailing strip
            // short of right.
            float clipRight = endAlpha == 0 ? right - trailing / 2.0f : right;
            int iSave2 = canvas.save();
            try {
                if (canvas.clipRect(left, top, clipRight, bottom)) {
                    drawAction.invoke(canvas);
                }
            } finally {
                canvas.restoreToCount(iSave2);
            }
            canvas.drawPaint(paint);
        } finally {
            canvas.restoreToCount(iSaveLayer);
        }
    }
}
