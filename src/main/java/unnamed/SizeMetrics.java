/*
 * Derives the layout lengths of a small widget from a density f and a dp value i.
 */
package unnamed;

public final class SizeMetrics {
    public final float padding;
    public final float width;
    public final float height;
    public final float radius;
    public final float startOffset;
    public final float endOffset;
    public final float halfWidth;
    public final float unit;

    /**
     * Every length except padding scales by f / 3.5. For example, f = 3.5 and i = 10 give width
     * 105, height 18, radius 70, unit 39 and padding 35. That makes startOffset −99 + 35 = −64,
     * endOffset 17.5 + 0.5 = 18 and halfWidth 52.5.
     */
    public SizeMetrics(float f, int i) {
        float f2 = f / 3.5f;
        // Padding is i dp converted to pixels and rounded to a whole number.
        float roundToIntOrZero = ComposeUtilsKt.roundToIntOrZero(i * f);
        this.padding = roundToIntOrZero;
        this.width = 105.0f * f2;
        this.height = 18.0f * f2;
        this.radius = 70.0f * f2;
        this.startOffset = (-99.0f * f2) + roundToIntOrZero;
        this.endOffset = (roundToIntOrZero / 2.0f) + (0.5f * f2);
        this.halfWidth = this.width / 2.0f;
        this.unit = 39.0f * f2;
    }
}
