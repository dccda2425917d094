/*
 * Float callback whose kind picks the action. Kind 0 cancels an AnimationFrame that has settled at
 * value; any other kind sets a ProgressTarget's progress to value clamped to 0..1.
 */
package unnamed;

import kotlin.Unit;

public final class FloatAction implements Callback2 {

    public final int kind;
    public float value;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        float f = this.value;
        switch (i) {
            case 0:
                AnimationFrame animationHolder = (AnimationFrame) obj;
                animationHolder.getClass();
                // The converter's fromVector callback turns the frame velocity back into a Number
                // before the check.
                float fFloatValue = ((Number) animationHolder.value.getValue()).floatValue();
                // Cancels only when the value is within 0.001 of f and the converted velocity
                // is also within 0.001 of zero.
                if (Math.abs(fFloatValue - f) < 0.001f && Math.abs(((Number) ((Callback2) animationHolder.converter.fromVector).invoke(animationHolder.velocity)).floatValue()) < 0.001f) {
                    animationHolder.cancel();
                }
                return unit;
            default:
                ProgressTarget progressTarget = (ProgressTarget) obj;
                progressTarget.getClass();
                // For example, a value of 1.4 sets 1.0 and -0.2 sets 0.0.
                progressTarget.setProgress(ResultUtils.clamp(f, 0.0f, 1.0f));
                return unit;
        }
    }

    public FloatAction(int i) {
        this.kind = i;
    }
}
