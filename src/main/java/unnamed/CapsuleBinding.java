package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * The module's hold on one native media capsule: the views it hides while it draws the lyrics
 * itself, the placeholder that keeps the title frame's space, what it draws (lyric frame,
 * artwork, settings, clock) and the drawing state that the capsule's onDraw hook uses.
 */
public final class CapsuleBinding {
    public MiniPlayerTargets resolved;
    public ViewGroup host;
    public float density;
    public CaptionRenderer renderer;
    public ViewVisibilityHolder artworkVisibility;
    public ViewVisibilityHolder waveformVisibility;
    public View hiddenView;
    public int minWidth;
    public Paint paint;
    public RectF bounds;
    public Path clipPath;
    public RectF clipRect;
    public int[] location;
    public int[] offset;
    /** The native title label's visibility before the caption hid it, or null while not hidden. */
    public Integer titleCache;
    /** The native translation label's visibility before the caption hid it, or null. */
    public Integer translationCache;
    public LyricFrame lyricFrame;
    public Bitmap artworkFrame;
    public SettingsState settings;
    public PlaybackAnchor clock;

    /**
     * Shows {@code frame} (null for no text) with the artwork {@code art} (null for none): the
     * native labels give way to the caption, the native artwork to the module's rounded one, and
     * the waveform stays only when the settings keep it. The capsule then redraws.
     */
    public final void render(LyricFrame frame, SettingsState settings, Bitmap art, PlaybackAnchor clock) {
        this.lyricFrame = frame;
        this.settings = settings;
        this.clock = clock;
        this.artworkFrame = settings.showCover ? art : null;
        this.renderer.bind(frame, settings);
        this.artworkVisibility.setHidden(this.artworkFrame != null || frame != null && !settings.showCover);
        this.waveformVisibility.setHidden(frame != null && !settings.showWaveform);
        this.setCaption(frame != null ? frame.line.text : null);
        this.host.invalidate();
    }

    /**
     * With a caption, hides the native labels (remembering their visibility), keeps the title
     * frame's space with the placeholder and widens the capsule to the island width; with null,
     * gives the labels and the width back.
     */
    public final void setCaption(String caption) {
        LabelSlots title = this.resolved.title;
        LabelSlots translation = this.resolved.translation;
        if (caption == null) {
            if (this.titleCache != null) {
                title.text.setVisibility(this.titleCache);
                this.titleCache = null;
            }
            if (this.translationCache != null) {
                translation.text.setVisibility(this.translationCache);
                this.translationCache = null;
            }
            if (this.host.getMinimumWidth() != this.minWidth) {
                this.host.setMinimumWidth(this.minWidth);
            }
            return;
        }
        if (this.titleCache == null) {
            this.titleCache = title.text.getVisibility();
            title.text.setVisibility(View.INVISIBLE);
        }
        if (this.translationCache == null) {
            this.translationCache = translation.text.getVisibility();
            translation.text.setVisibility(View.INVISIBLE);
        }
        if (this.hiddenView.getParent() != title.frame) {
            title.frame.addView(this.hiddenView);
        }
        int islandWidth = Math.round(this.settings.getInt(DimensionKey.ISLAND_WIDTH) * this.density);
        int width = Math.max(this.minWidth, islandWidth);
        if (this.host.getMinimumWidth() != width) {
            this.host.setMinimumWidth(width);
        }
    }

    /** Fills the clipped pill black and draws the artwork over the native artwork's place. */
    public final void drawBackground(Canvas canvas) {
        Paint paint = this.paint;
        paint.setShader(null);
        paint.setColor(Color.BLACK);
        paint.setAlpha(255);
        canvas.drawPath(this.clipPath, paint);
        Bitmap art = this.artworkFrame;
        View artwork = this.resolved.artwork;
        if (art == null || art.isRecycled() || artwork.getWidth() <= 0) {
            return;
        }
        float left = this.measureEdge(artwork, 0.0F);
        float top = (this.host.getHeight() - artwork.getHeight()) / 2.0F;
        this.bounds.set(left, top, left + artwork.getWidth(), top + artwork.getHeight());
        int opacity = this.settings != null ? this.settings.getInt(DimensionKey.ARTWORK_OPACITY) : 100;
        paint.setAlpha(Math.round(opacity * 2.55F));
        canvas.drawBitmap(art, null, this.bounds, paint);
    }

    /**
     * The left edge of {@code view} in the capsule's unscaled coordinates, from the capsule's
     * screen location in {@code location}; {@code fallback} when the view is not laid out.
     */
    public final float measureEdge(View view, float fallback) {
        if (view == null || !view.isAttachedToWindow() || view.getWidth() <= 0) {
            return fallback;
        }
        view.getLocationOnScreen(this.offset);
        float scale = this.host.getScaleX() > 0.0F ? this.host.getScaleX() : 1.0F;
        return (this.offset[0] - this.location[0]) / scale;
    }
}
