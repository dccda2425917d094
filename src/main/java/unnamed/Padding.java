package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Padding of the four sides in dp; start and end follow the layout direction. */
public final class Padding implements PaddingProvider {
    public static final Padding DEFAULT = new Padding(0.0F, 0.0F, 0.0F, 0.0F);

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The same padding on every side (the form with a defaults mask and marker). */
    public Padding(float all, int defaults, int marker) {
        this(all, all, all, all);
    }

    @Override
    public float calculateLeftPadding(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? start : end;
    }

    @Override
    public float calculateRightPadding(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? end : start;
    }

    @Override
    public float calculateTopPadding() {
        return top;
    }

    @Override
    public float calculateBottomPadding() {
        return bottom;
    }
}
