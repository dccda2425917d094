/*
 * A View that animates a looping preview of captions over artwork. Each onDraw maps elapsed time
 * onto a 9100 ms loop and finds the LyricFrame that has started. It rebinds the CaptionRenderer
 * only when that frame changes, then draws the scaled content: a dimmed artwork band with round
 * ends, a circular cover, the caption text, a black dot and optional animated bars. Drawing keeps
 * itself going by posting the next frame while the preview is visible, and setPreviewVisible and
 * onWindowVisibilityChanged restart it. The Path and RectF fields are reused across frames.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.ListIterator;

public final class NowPlayingView extends View {
    public ArrayList timeline;
    /**
     * Index of the frame last bound to the renderer; the renderer is rebound only when the found
     * index differs.
     */
    public int currentIndex;
    /**
     * Clock base from SystemClock.elapsedRealtime; a negative elapsed time is clamped to zero.
     */
    public long startTime;
    public CaptionRenderer renderer;
    public SettingsState settings;
    public Paint paint;
    public LazyCover japaneseCover;
    public LazyCover fallbackCover;

    public float density;
    public int coverSize;
    public Bitmap scaledCover;
    public boolean previewVisible;
    public Language language;
    public SizeMetrics layout;

    public Path circlePath;
    public Path clipPath;
    public RectF circleRect;
    public RectF artRect;

    private final Bitmap getFallbackCover() {
        return (Bitmap) fallbackCover.getValue();
    }

    private final Bitmap getJapaneseCover() {
        return (Bitmap) japaneseCover.getValue();
    }

    /**
     * The cover used when no demo artwork is available: a 48dp square drawn in code, a dark
     * diagonal gradient with a lighter disc in the middle.
     */
    public final Bitmap createCover() {
        // At least one pixel; for example, density 2.75 gives round(132.0) = 132 px.
        int size = Math.max(1, Math.round(48.0f * density));
        Bitmap cover = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cover);
        Paint coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        coverPaint.setShader(new LinearGradient(0.0f, 0.0f, size, size, Color.rgb(58, 64, 84), Color.rgb(22, 24, 30),
                Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, 0.0f, size, size, coverPaint);
        coverPaint.setShader(null);
        coverPaint.setColor(Color.argb(96, 255, 255, 255));
        canvas.drawCircle(size / 2.0f, size / 2.0f, size / 4.0f, coverPaint);
        return cover;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path circle = circlePath;
        Path clip = clipPath;
        RectF circleOval = circleRect;
        RectF artBounds = artRect;
        Paint p = paint;

        int idx;
        super.onDraw(canvas);
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        if (elapsed < 0) {
            elapsed = 0;
        }

        // Position within the looping preview timeline
        long loopTime = elapsed % 9100;
        // Walks backwards from the end, so the match is the last frame in list order whose
        // displayStartMs is at or before loopTime. After previous(), nextIndex() is that frame's
        // index.
        ListIterator i = timeline.listIterator(timeline.size());
        while (true) {
            if (!i.hasPrevious()) {
                idx = -1;
                break;
            }
            LyricFrame frame = (LyricFrame) i.previous();
            if (frame.displayStartMs <= loopTime) {
                idx = i.nextIndex();
                break;
            }
        }
        if (currentIndex != idx) {
            currentIndex = idx;
            LyricFrame activeLine = (LyricFrame) timeline.get(idx);
            boolean isIdleSnapshot;
            // Only during the first pass through the loop is frame 0 replaced by a copy built with
            // a null third constructor argument; later passes bind it unchanged.
            if (idx == 0 && elapsed < 9100) {
                isIdleSnapshot = true;
            } else {
                isIdleSnapshot = false;
            }

            if (isIdleSnapshot) {
                activeLine = new LyricFrame(activeLine.line, activeLine.endMs, null, activeLine.isTrackInfo, activeLine.displayStartMs);
            }

            CaptionRenderer captionRenderer = renderer;
            captionRenderer.bind(activeLine, this.settings);
        }

        float retroWidth = density;
        // Leaves a 12dp margin on each side; drawing is skipped if no width is left or the view
        // has no height.
        float previewWidth = ((float) getWidth()) - (24.0f * retroWidth);
        if (!(previewWidth <= 0.0f) && getHeight() > 0) {
            // Scales down to fit but never up. For example, previewWidth 300, padding 400, height
            // 200 and width 100 give min(1, 0.75, 2) = 0.75.
            float visualScale = Math.min(1.0f, Math.min(previewWidth / layout.padding, ((float) getHeight()) / layout.width));
            SizeMetrics lay2 = layout;
            float artSize = lay2.width;
            // Half the band height serves as the corner radius for fully round ends and as the
            // vertical center for the circle and the bars.
            float artCorner = artSize / 2.0f;
            artBounds.set(0.0f, 0.0f, lay2.padding, artSize);
            clip.rewind();
            clip.addRoundRect(artBounds, artCorner, artCorner, Path.Direction.CW);

            int saved = canvas.save();
            canvas.translate((getWidth() - (layout.padding * visualScale)) / 2.0f, (getHeight() - (layout.width * visualScale)) / 2.0f);
            canvas.scale(visualScale, visualScale);

            canvas.clipPath(clip);
            canvas.drawColor(Color.rgb(15, 16, 19)); // #0f1013

            Bitmap activeArt;
            // The Japanese cover is used only for JAPANESE and only when it loaded; otherwise the
            // fallback cover is used.
            if (language != Language.JAPANESE || (activeArt = getJapaneseCover()) == null) {
                activeArt = getFallbackCover();
            }

            if (settings.showArtwork) {
                int targetSize = settings.getInt(DimensionKey.COVER_SIZE);
                if (coverSize != targetSize) {
                    coverSize = targetSize;
                    scaledCover = AnimationSpecs.scaleBitmap(activeArt, targetSize);
                }
                // Percent settings map to a 0–255 alpha; for example, 40 gives 102.
                float dimAlpha = settings.getInt(DimensionKey.ARTWORK_OPACITY) * 2.55f;
                p.setAlpha(ComposeUtilsKt.roundToIntOrZero(dimAlpha));

                Bitmap d = scaledCover;
                // Falls back to the unscaled art when no scaled copy exists.
                canvas.drawBitmap(d == null ? activeArt : d, null, artBounds, p);

                p.setColor(Color.BLACK);
                float overlayAlpha = settings.getInt(DimensionKey.OVERLAY_OPACITY) * 2.55f;
                p.setAlpha(ComposeUtilsKt.roundToIntOrZero(overlayAlpha));

                canvas.drawRect(artBounds, p);
            }

            SizeMetrics layByRef = layout;
            float circleLeft = layByRef.height;
            float halfRadius = layByRef.radius / 2.0f;
            circleOval.set(circleLeft, artCorner - halfRadius, circleLeft + layByRef.radius, artCorner + halfRadius);
            p.setAlpha(255);

            circle.rewind();
            circle.addOval(circleOval, Path.Direction.CW);

            // A separate save lets the circle clip be undone before the text is drawn.
            int count = canvas.save();
            canvas.clipPath(circle);
            if (this.settings.showCoverCircle) {
                canvas.drawBitmap(activeArt, null, circleOval, p);
            }
            canvas.restoreToCount(count);

            float textLeft;
            CaptionRenderer captionRenderer2 = renderer;
            float circleRight = circleOval.right;
            SettingsState settings = this.settings;
            if (settings.showCoverCircle) {
                textLeft = Math.max(0.0f, circleRight);
            } else {
                textLeft = 7.0f * retroWidth;
            }

            float textTop = artBounds.top;
            SizeMetrics layByRef2 = layout;
            float textRightLimit = layByRef2.padding;
            float f41 = layByRef2.startOffset;
            SettingsState settings2 = this.settings;
            // With the visualizer on, the text stops 5dp past startOffset but not beyond padding;
            // with it off, the text stops 3dp short of padding.
            float voiceSlotRight = settings2.showVisualizer ? Math.min(textRightLimit, f41 + (5.0f * retroWidth)) : textRightLimit - (3.0f * retroWidth);

            CaptionRenderer.draw(captionRenderer2, canvas, textLeft, textTop, voiceSlotRight, artBounds.bottom,
                    new HorizontalSpan(layout.endOffset, layout.unit), loopTime);

            p.setColor(Color.BLACK);
            SizeMetrics lay3 = layout;
            canvas.drawCircle(lay3.endOffset, lay3.halfWidth, lay3.unit, p);

            p.setColor(Color.WHITE);
            if (settings.showVisualizer) {
                for (int barIndex = 0; barIndex < 4; barIndex++) {
                    SizeMetrics layByRef3 = layout;
                    // Four bars at 3dp steps, starting 5dp before startOffset + radius/2.
                    float barLeft = layByRef3.startOffset + (layByRef3.radius / 2.0f) + (((barIndex * 3) - 5) * retroWidth);
                    // Each bar's half-height swings 3.4 ± 2.2 dp. Neighbouring bars are 1.1 rad
                    // out of phase, and the pattern repeats about every 2π·165 ≈ 1037 ms.
                    float barHeight = (3.4f + (((float) Math.sin(barIndex * 1.1f + (loopTime / 165.0f))) * 2.2f)) * retroWidth;
                    float top = artCorner - barHeight;
                    canvas.drawRoundRect(barLeft, top, barLeft + (1.5f * retroWidth), artCorner + barHeight, retroWidth, retroWidth, p);
                }
            }
            canvas.restoreToCount(saved);
            // Schedules the next frame only while the view is visible, so hidden previews stop
            // animating.
            if (previewVisible && isShown() && getWindowVisibility() == VISIBLE) {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Restarts the redraw loop, which onDraw stops while the window is hidden.
        if (visibility == VISIBLE) {
            invalidate();
        }
    }

    public final void setPreviewVisible(boolean visible) {
        // Repeated values are ignored. Hiding needs no extra call, because onDraw stops posting
        // frames.
        if (visible != previewVisible) {
            previewVisible = visible;
            if (visible) invalidate();
        }
    }

    public NowPlayingView(Context context) {
        super(context);
    }
}
