// Stands in for the Compose UI graphics: Stroke, the stroke draw style.
package unnamed;

/** Stroke width, miter limit, join and cap (Compose ordinals). */
public class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
