/*
 * Holds the arguments of one caption draw and replays them each time draw(Canvas) is called. Every
 * field is final and set once in the constructor. They are passed unchanged, in the constructor's
 * order, to the static CaptionRenderer.drawClipped along with the canvas. So repeated draws redo
 * the same clip, geometry and animation state onto whatever canvas is supplied.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * The caption drawing of one CaptionRenderer.draw call, handed to EdgeBlurRenderer as its content.
 */
public final class ClippedDrawCallback implements InkContent {
    public final float gap;
    public final float left;
    public final float top;
    public final float clipStart;
    public final float bottom;
    public final float clipEnd;
    public final float right;
    public final float progress;
    public final CaptionRenderer instance;
    public final TextBounds bounds;
    public final FadeInsets layout;
    public final float centerY;
    public final float travel;
    public final float eased;
    public final boolean fade;
    public final float scroll;

    public ClippedDrawCallback(float gap, float left, float top, float clipStart, float bottom, float clipEnd,
            float right, float progress, CaptionRenderer instance, TextBounds bounds, FadeInsets layout,
            float centerY, float travel, float eased, boolean fade, float scroll) {
        this.gap = gap;
        this.left = left;
        this.top = top;
        this.clipStart = clipStart;
        this.bottom = bottom;
        this.clipEnd = clipEnd;
        this.right = right;
        this.progress = progress;
        this.instance = instance;
        this.bounds = bounds;
        this.layout = layout;
        this.centerY = centerY;
        this.travel = travel;
        this.eased = eased;
        this.fade = fade;
        this.scroll = scroll;
    }

    @Override
    public void draw(Canvas canvas) {
        // The argument order must match drawClipped's parameter list exactly. Most of these values
        // are floats, so two swapped arguments would still compile and would silently draw the
        // caption with the wrong clip or position.
        CaptionRenderer.drawClipped(gap, left, top, clipStart, bottom, clipEnd, right, progress, instance, bounds,
                layout, centerY, travel, eased, fade, scroll, canvas);
    }
}
