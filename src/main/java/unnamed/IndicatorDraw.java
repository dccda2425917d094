package unnamed;

import android.animation.ArgbEvaluator;
import kotlin.Unit;

/**
 * Draws the pressed indicator's strip (kind 1): its colour fades from transparent to color as the
 * indicator's animation goes from 0 to 1.
 */
public final class IndicatorDraw implements Callback2 {
    public final int kind;
    public ArgbEvaluator evaluator;
    public ZoneRegistry animation;
    public int color;

    public IndicatorDraw(int kind) {
        this.kind = kind;
    }

    /** The strip's ARGB colour at the animation's current value. */
    public int currentColor() {
        return (Integer) evaluator.evaluate(animation.getValue(), color & 0x00ffffff, color);
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope.drawRect$default((DrawScope) scope, (long) currentColor() << 32, 0L, 0L, 1.0f, 3, 14);
        return Unit.INSTANCE;
    }
}
