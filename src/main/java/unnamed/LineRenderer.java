package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * One caption line: its text laid out on a single line in white at the set size and opacity. A
 * line wider than its box scrolls from its start to its end as the scroll fraction goes from 0 to
 * 1, with faded edges.
 */
public final class LineRenderer {
    public final TextPaint paint;
    public final Paint maskPaint;
    public StaticLayout layout;
    public String text;
    public float textSize;
    public int opacity;

    public LineRenderer(boolean bold) {
        this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * Sets the text (null for none), its size in pixels and its opacity in percent. The layout is
     * rebuilt only when one of them changed.
     */
    public final void setContent(String text, float textSize, int opacity) {
        if (ColorTransformFactory.areEqual(this.text, text) && this.textSize == textSize && this.opacity == opacity) {
            return;
        }
        this.text = text;
        this.textSize = textSize;
        this.opacity = opacity;
        if (text == null || TextTrimmer.isBlank(text)) {
            this.layout = null;
            return;
        }
        this.paint.setTextSize(textSize);
        this.paint.setColor(Color.WHITE);
        int width = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(text, this.paint)));
        this.layout = StaticLayout.Builder.obtain(text, 0, text.length(), this.paint, width)
                .setMaxLines(1)
                .setIncludePad(false)
                .build();
    }

    /**
     * Draws the line with its top at {@code top}. A line that fits is aligned in the box; a wider
     * one is shifted left by {@code scroll} of its overflow and faded at the edges it runs past.
     */
    public final void draw(Canvas canvas, TextBounds bounds, FadeInsets insets, float top, float scroll, float alpha) {
        StaticLayout layout = this.layout;
        if (layout == null || alpha <= 0.0F) {
            return;
        }
        float textWidth = layout.getLineWidth(0);
        int height = layout.getHeight();
        this.paint.setAlpha(Math.round(this.opacity * 2.55F * alpha));
        if (textWidth <= bounds.width) {
            float x = bounds.alignment == LyricAlignment.START ? bounds.left : bounds.left + (bounds.width - textWidth) / 2.0F;
            int save = canvas.save();
            try {
                canvas.translate(x, top);
                layout.draw(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
            return;
        }
        float overflow = textWidth + insets.gapWidth + insets.edgeWidth - bounds.width;
        float x = bounds.left + insets.gapWidth - scroll * overflow;
        int layer = canvas.saveLayer(bounds.left, top, bounds.right, top + height, null);
        try {
            int save = canvas.save();
            try {
                canvas.translate(x, top);
                layout.draw(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
            float fade = insets.fadeWidth;
            if (fade > 0.0F) {
                // The start fades once scrolling began, the end while text is still hidden there.
                int startColor = scroll > 0.0F ? Color.TRANSPARENT : Color.WHITE;
                int endColor = scroll < 1.0F ? Color.TRANSPARENT : Color.WHITE;
                float startStop = fade / bounds.width;
                this.maskPaint.setShader(new LinearGradient(bounds.left, 0.0F, bounds.right, 0.0F,
                        new int[] {startColor, Color.WHITE, Color.WHITE, endColor},
                        new float[] {0.0F, startStop, 1.0F - startStop, 1.0F}, Shader.TileMode.CLAMP));
                canvas.drawRect(bounds.left, top, bounds.right, top + height, this.maskPaint);
            }
        } finally {
            canvas.restoreToCount(layer);
        }
    }
}
