package unnamed;

import android.animation.ArgbEvaluator;
import kotlin.Unit;

/**
 * Draws a menu row's background: the hover colour as the primary animation rises, then the
 * pressed colour as the secondary one rises; a selected row draws nothing of its own (the shared
 * indicator marks it).
 */
public final class ItemDrawState implements Callback2 {
    public boolean selected;
    public ArgbEvaluator evaluator;
    public ZoneRegistry secondaryAnimation;
    public int pressedColor;
    public ZoneRegistry primaryAnimation;
    public int hoverColor;

    /** The row's ARGB background colour at the animations' current values. */
    public int currentColor() {
        int hover = (Integer) evaluator.evaluate(primaryAnimation.getValue(), hoverColor & 0x00ffffff, hoverColor);
        return (Integer) evaluator.evaluate(secondaryAnimation.getValue(), hover, pressedColor);
    }

    @Override
    public Object invoke(Object scope) {
        if (!selected) {
            DrawScope.drawRect$default((DrawScope) scope, (long) currentColor() << 32, 0L, 0L, 1.0f, 3, 14);
        }
        return Unit.INSTANCE;
    }
}
