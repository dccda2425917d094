/*
 * A draw-transform callback that scales content by fraction about the origin and shifts it to stay
 * centered horizontally. It then moves it down by either endOffset or the full height plus offset,
 * and applies alpha.
 */
package unnamed;

import kotlin.Unit;

public final class TransformDrawer implements Callback2 {
    public float fraction;
    public Float endOffset;
    public float offset;
    public float alpha;

    @Override
    public final Object invoke(Object obj) {
        DrawContext drawContext = (DrawContext) obj;
        drawContext.getClass();
        drawContext.setCenter(JobUtils.offsetOf(0.0f, 0.0f));
        drawContext.setScaleX(this.fraction);
        drawContext.setScaleY(this.fraction);
        // Adds back half the width that the scaling removes. For example, width 100 and fraction
        // 0.8 give (0.2 × 100) / 2 = 10.
        drawContext.translateX(((1.0f - this.fraction) * Float.intBitsToFloat((int) (drawContext.size >> 32))) / 2.0f);
        drawContext.translateY(((1.0f - this.fraction) * Float.intBitsToFloat((int) (drawContext.size & 4294967295L))) / 2.0f
                + (this.endOffset != null ? this.endOffset.floatValue() : Float.intBitsToFloat((int) (drawContext.size & 4294967295L)) + this.offset));
        drawContext.setAlpha(this.alpha);
        return Unit.INSTANCE;
    }
}
