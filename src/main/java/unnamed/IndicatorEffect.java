package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The pressed indicator's effect: a press brings the strip in; on release it fades out and, once
 * the indicator is no longer to be shown, the press and indicator indices are reset.
 */
public final class IndicatorEffect implements Function2 {
    public final ZoneRegistry animation;
    public final boolean pressed;
    public final boolean visible;
    public final MutableValue onReset;

    public IndicatorEffect(ZoneRegistry animation, boolean pressed, boolean visible, MutableValue onReset, Object completion) {
        this.animation = animation;
        this.pressed = pressed;
        this.visible = visible;
        this.onReset = onReset;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (pressed) {
            animation.animateTo(1.0f);
        } else {
            animation.animateTo(0.0f);
            if (!visible) {
                ((ActionProvider) onReset.getValue()).invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
