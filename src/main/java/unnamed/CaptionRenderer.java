/*
 * Draws a caption box holding a main text line with an optional translation beneath it, and
 * animates the change from the previous line to the current one. bind must run first: it copies
 * motion and alignment from the settings, loads the current and prior lines into two renderer
 * pairs and sets the blur offset, and draw draws nothing until then. draw narrows the layout width
 * by a highlighted span and works out fade insets, transition progress and horizontal scroll. It
 * then paints through the edge blur renderer or goes straight to drawClipped and drawLines.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.Layout;
import android.text.StaticLayout;

import java.lang.invoke.VarHandle;

import kotlin.ranges.IntRange;

public final class CaptionRenderer {
    /**
     * Display density; font sizes, the fade radius, the fade insets and the blur radius are all
     * scaled by it.
     */
    public final float padding;
    public LyricFrame content;
    /**
     * titleView and subtitleView render the current line's text and its translation beneath it;
     * the translated pair renders the prior line's, and drawLines draws that pair only as the
     * outgoing text of a transition.
     */
    public final LineRenderer titleView;
    public final LineRenderer subtitleView;
    public final LineRenderer translatedTitleView;
    public final LineRenderer translatedSubtitleView;
    public LineMotion direction;
    public LyricAlignment alignment;
    public final EdgeBlurRenderer paintHolder;
    /**
     * Reach added to both sides of the highlight when testing overlap, and also passed to the blur
     * renderer; it is 0 when camera fade is off.
     */
    public float offset;

    public CaptionRenderer(float density) {
        padding = density;
        titleView = new LineRenderer(true);
        subtitleView = new LineRenderer(false);
        translatedTitleView = new LineRenderer(true);
        translatedSubtitleView = new LineRenderer(false);
        direction = LineMotion.UP;
        alignment = LyricAlignment.CENTER;
        EdgeBlurRenderer renderer = new EdgeBlurRenderer();
        Paint maskPaint = new Paint();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        renderer.blurPaint = maskPaint;
        renderer.blurNode = new LazyCover(new IndexedSupplier(13));
        renderer.shaderHolder = new LazyCover(new IndexedSupplier(14));
        VarHandle.storeStoreFence();
        paintHolder = renderer;
    }

    /**
     * Each renderer pair gets its text from one line: titleView and subtitleView from
     * content.line, the translated pair from content.priorLine; a null frame passes null text to
     * all four.
     */
    public final void bind(LyricFrame content, SettingsState settings) {
        this.direction = settings.transition;
        this.alignment = settings.alignment;
        LyricLine activeLine = content != null ? content.line : null;
        CaptionRenderer.bindText(settings, this, content, this.titleView, this.subtitleView, activeLine);
        activeLine = content != null ? content.priorLine : null;
        CaptionRenderer.bindText(settings, this, content, this.translatedTitleView, this.translatedSubtitleView, activeLine);
        if (settings.cameraFadeEnabled) {
            // For example, a radius setting of 10 at density 3 gives an offset of 30 pixels.
            this.offset = settings.getInt(DimensionKey.CAMERA_FADE_RADIUS) * this.padding;
        } else {
            this.offset = 0f;
        }
        this.content = content;
    }

    /**
     * Returns true when another frame is needed, either while the transition runs or while
     * overflowing text has not finished scrolling. Returns false early for no frame, an empty box,
     * a gap that leaves no width, or a clip that leaves nothing visible.
     */
    public static boolean draw(CaptionRenderer instance, Canvas canvas, float left, float top, float right,
            float bottom, HorizontalSpan highlight, long now) {
        float density = instance.padding;
        LyricFrame content = instance.content;
        if (content == null) {
            return false;
        }
        long endTime = content.endMs;
        LyricLine activeLine = content.line;
        if (right <= left || bottom <= top) {
            return false;
        }
        // Widen the highlighted span outward to whole pixels
        HorizontalSpan clip;
        if (highlight != null) {
            // Flooring the start and ceiling the end: center 10.3 and half width 2.1 give 8 and
            // 13, so the span becomes center 10.5 and half width 2.5.
            float low = (float) Math.floor(highlight.center - highlight.halfWidth);
            float high = (float) Math.ceil(highlight.center + highlight.halfWidth);
            clip = new HorizontalSpan((low + high) / 2.0f, (high - low) / 2.0f);
        } else {
            clip = null;
        }
        // With no highlight both ends equal left, so the gap is 0 and drawClipped draws the text
        // once.
        float clipStart;
        if (clip != null) {
            clipStart = ResultUtils.clamp(clip.center - clip.halfWidth, left, right);
        } else {
            clipStart = left;
        }
        float clipEnd;
        if (clip != null) {
            clipEnd = ResultUtils.clamp(clip.center + clip.halfWidth, left, right);
        } else {
            clipEnd = left;
        }
        float gap = clipEnd - clipStart;
        // Text lays out in the width left after taking out the gap: left 0, right 200 and a clip
        // of 80 to 120 give gap 40 and width 160.
        float w = right - gap;
        if (w <= left) {
            return false;
        }
        TextBounds bounds = new TextBounds();
        bounds.left = left;
        bounds.right = w;
        bounds.alignment = instance.alignment;
        float width = w - left;
        bounds.width = width;
        VarHandle.storeStoreFence();
        // Insets are capped by half the width; at density 2 and width 160, half is 80, the gap and
        // edge widths are 4 and the fade width is 12.
        float half = (width < 0.0f ? 0.0f : width) / 2.0f;
        float edgeLimit = density * 2.0f;
        float gapWidth = Math.min(edgeLimit, half / 4.0f);
        float edgeWidth = Math.min(edgeLimit, half);
        float fadeWidth = Math.min(density * 6.0f, half - gapWidth);
        FadeInsets layout = new FadeInsets();
        layout.edgeWidth = edgeWidth;
        layout.fadeWidth = fadeWidth;
        layout.gapWidth = gapWidth;
        VarHandle.storeStoreFence();
        float progress;
        // Progress runs from 0 to 1 over 260 ms after the frame's display start; without a prior
        // line or motion it is 1 and only the current text is drawn.
        if (content.priorLine != null && instance.direction != LineMotion.NONE) {
            progress = ResultUtils.clamp((now - content.displayStartMs) / 260.0f, 0.0f, 1.0f);
        } else {
            progress = 1.0f;
        }
        float remaining = 1.0f - progress;
        float eased = 1.0f - remaining * remaining;
        // Ordinal 1 moves lines down, ordinal 2 moves them up, others keep them in place
        int ordinal = instance.direction.ordinal();
        // A positive travel of one box height starts the incoming text that far below the centre
        // and moves both pairs up; a negative travel mirrors this.
        float travel = (bottom - top) * (ordinal != 1 ? ordinal != 2 ? 0.0f : -1.0f : 1.0f);
        float centerY = (top + bottom) / 2.0f;
        long startTime = activeLine.timeMs;
        float scroll;
        if (endTime <= startTime) {
            scroll = 0.0f;
        } else {
            long duration = endTime - startTime;
            // Scroll waits a lead of up to 300 ms and ends a tail of up to 180 ms early: for a
            // 1200 ms line the lead is 200 and the tail 150, so scroll runs from 200 to 1050 ms.
            // Lead and tail take under a third of the duration, so the divisor stays positive.
            long lead = Math.min(300L, duration / 6L);
            scroll = ResultUtils.clamp((float) (now - startTime - lead) / (duration - lead - Math.min(180L, duration / 8L)), 0.0f, 1.0f);
        }
        boolean fade = instance.direction == LineMotion.FADE;
        Layout titleLayout = (StaticLayout) instance.titleView.layout;
        float titleWidth = titleLayout != null ? titleLayout.getLineWidth(0) : 0.0f;
        Layout subtitleLayout = (StaticLayout) instance.subtitleView.layout;
        // Only the first line of each layout is measured; a positive excess means the text is
        // wider than the box and scroll must keep advancing.
        float overflow = Math.max(titleWidth, subtitleLayout != null ? subtitleLayout.getLineWidth(0) : 0.0f) - width;
        boolean overflows = (overflow < 0.0f ? 0.0f : overflow) > 0.0f;
        int save = canvas.save();
        try {
            if (!canvas.clipRect(left, top, right, bottom)) {
                return false;
            }
            // Blur only when the highlight, widened by offset on both sides, overlaps the box
            // horizontally.
            if (clip != null
                    && clip.center + clip.halfWidth + instance.offset > left
                    && clip.center - clip.halfWidth - instance.offset < right) {
                EdgeBlurRenderer renderer = instance.paintHolder;
                float radius = Math.min(instance.offset * 0.3f, 1.8f * density);
                renderer.drawEdgeBlur(canvas, left, top, right, bottom, clip, instance.offset, radius,
                        new ClippedDrawCallback(gap, left, top, clipStart, bottom, clipEnd, right, progress, instance,
                                bounds, layout, centerY, travel, eased, fade, scroll));
            } else {
                CaptionRenderer.drawClipped(gap, left, top, clipStart, bottom, clipEnd, right, progress, instance,
                        bounds, layout, centerY, travel, eased, fade, scroll, canvas);
            }
        } finally {
            canvas.restoreToCount(save);
        }
        return progress < 1.0f || overflows && scroll < 1.0f && endTime > activeLine.timeMs;
    }

    /**
     * With a gap, draws the text twice: once clipped left of the gap, and once clipped right of it
     * and shifted by the gap, so text laid out in the narrower width flows around the highlight.
     * Each pass restores the canvas, so its clip and shift do not leak.
     */
    public static final void drawClipped(float gap, float left, float top, float clipStart, float bottom,
            float clipEnd, float right, float progress, CaptionRenderer instance, TextBounds bounds,
            FadeInsets layout, float centerY, float travel, float eased, boolean fade, float scroll,
            Canvas canvas) {
        int outsideSave;
        if (gap == 0.0f) {
            CaptionRenderer.drawLines(progress, instance, bounds, layout, centerY, travel, eased, fade, scroll, canvas);
            return;
        }
        outsideSave = canvas.save();
        try {
            if (canvas.clipRect(left, top, clipStart, bottom)) {
                CaptionRenderer.drawLines(progress, instance, bounds, layout, centerY, travel, eased, fade, scroll, canvas);
            }
        } finally {
            canvas.restoreToCount(outsideSave);
        }
        outsideSave = canvas.save();
        try {
            if (canvas.clipRect(clipEnd, top, right, bottom)) {
                // Text right of the gap is shifted past it
                canvas.translate(gap, 0.0f);
                CaptionRenderer.drawLines(progress, instance, bounds, layout, centerY, travel, eased, fade, scroll, canvas);
            }
        } finally {
            canvas.restoreToCount(outsideSave);
        }
    }

    /**
     * Draws the outgoing pair while the transition runs, then the incoming pair; each pair stacks
     * its title above its subtitle, centred vertically on a y that moves with travel and eased.
     */
    public static final void drawLines(float progress, CaptionRenderer instance, TextBounds bounds,
            FadeInsets layout, float centerY, float travel, float eased, boolean fade, float scroll,
            Canvas canvas) {
        // The outgoing lines are drawn only while the transition is running
        if (progress < 1.0f) {
            LineRenderer outgoingTitle = instance.translatedTitleView;
            LineRenderer outgoingSubtitle = instance.translatedSubtitleView;
            // Outgoing text moves away from the centre, is drawn fully scrolled, and fades out
            // only under FADE.
            float y = centerY - travel * eased;
            float alpha = 1.0f * (fade ? 1.0f - eased : 1.0f);
            Layout titleLayout = (StaticLayout) outgoingTitle.layout;
            int titleHeight = titleLayout != null ? titleLayout.getHeight() : 0;
            Layout subtitleLayout = (StaticLayout) outgoingSubtitle.layout;
            // Half the combined height goes above y: heights 40 and 20 at y 100 put the title top
            // at 70 and the subtitle top at 110.
            float lineTop = y - ((subtitleLayout != null ? subtitleLayout.getHeight() : 0) + titleHeight) / 2.0f;
            outgoingTitle.draw(canvas, bounds, layout, lineTop, 1.0f, alpha);
            Layout drawnLayout = (StaticLayout) outgoingTitle.layout;
            outgoingSubtitle.draw(canvas, bounds, layout, lineTop + (drawnLayout != null ? drawnLayout.getHeight() : 0), 1.0f, alpha);
        }
        LineRenderer title = instance.titleView;
        LineRenderer subtitle = instance.subtitleView;
        float y = (1.0f - eased) * travel + centerY;
        float alpha = 1.0f * (fade ? eased : 1.0f);
        Layout titleLayout = (StaticLayout) title.layout;
        int titleHeight = titleLayout != null ? titleLayout.getHeight() : 0;
        Layout subtitleLayout = (StaticLayout) subtitle.layout;
        float lineTop = y - ((subtitleLayout != null ? subtitleLayout.getHeight() : 0) + titleHeight) / 2.0f;
        title.draw(canvas, bounds, layout, lineTop, scroll, alpha);
        Layout drawnLayout = (StaticLayout) title.layout;
        subtitle.draw(canvas, bounds, layout, lineTop + (drawnLayout != null ? drawnLayout.getHeight() : 0), scroll, alpha);
    }

    /**
     * The subtitle gets the line's translation, set to null when it is blank or when translations
     * are off and the frame is not track info.
     */
    public static final void bindText(SettingsState settings, CaptionRenderer renderer, LyricFrame frame,
            LineRenderer titleLine, LineRenderer translationLine, LyricLine line) {
        float density = renderer.padding;
        String text = line != null ? line.translation : null;
        if (text != null
                && (!settings.showTranslation && (frame == null || !frame.isTrackInfo) || TextTrimmer.isBlank(text))) {
            text = null;
        }
        boolean hasTranslation = text != null;

        // Titles without a translation get a slightly larger font
        int fontSize = settings.getInt(DimensionKey.TITLE_SIZE)
                + (hasTranslation ? 0 : 2);
        IntBounds fontLimitRange = DimensionKey.TITLE_SIZE.range;
        int fontLimitUpper = fontLimitRange.last;
        if (fontSize > fontLimitUpper) {
            fontSize = fontLimitUpper;
        }
        titleLine.setContent(line != null ? line.text : null, fontSize * density,
                settings.getInt(DimensionKey.TITLE_OPACITY));

        int fontTranslationSize = settings.getInt(DimensionKey.TRANSLATION_SIZE);
        IntBounds fontTranslationRange = DimensionKey.TRANSLATION_SIZE.range;
        // The translation's upper bound also shrinks as the title grows, keeping their setting
        // sizes within 23 together: a title of 16 caps the translation at 7.
        IntRange range = new IntRange(fontTranslationRange.first,
                Math.min(fontTranslationRange.last,
                        23 - settings.getInt(DimensionKey.TITLE_SIZE)));
        int clampedSize = ResultUtils.clampToRange(fontTranslationSize, range);
        translationLine.setContent(text, clampedSize * density,
                settings.getInt(DimensionKey.TRANSLATION_OPACITY));
    }
}
