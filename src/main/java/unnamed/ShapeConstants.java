/*
 * Holds a MARKER constant and a rounding helper. The static initializer checks four constant
 * numbers for finiteness and calls ArgumentChecks.fail with a corner-radius or corner-weight
 * message for any that is not finite.
 */
package unnamed;

public abstract class ShapeConstants {
    public static final int MARKER;

    static {
        MARKER = 0;
        if (
                Math.abs(
                        999.0f) <= Float.MAX_VALUE) {
            if (
                    Math.abs(
                            2.0f) <= Float.MAX_VALUE) {
                if (Math.abs(
                        16.0f) <= Float.MAX_VALUE) {
                    if (!(
                            Math.abs(
                                    2.5f) <= Float.MAX_VALUE)) {
                        ArgumentChecks.fail(
                                "圆角权重必须为有限值且不小于 2, 与轮廓 Shader 保持一致");
                    }
                } else {
                    ArgumentChecks.fail(
                            "圆角半径必须为有限非负值");
                }
            } else {
                ArgumentChecks.fail(
                        "圆角权重必须为有限值且不小于 2, 与轮廓 Shader 保持一致");
            }
        } else {
            ArgumentChecks.fail(
                    "圆角半径必须为有限非负值");
        }
    }

    /**
     * Multiplies f by f2 and rounds half away from zero, then returns the integer as a float: 2.5
     * × 1 gives 3, -2.5 × 1 gives -3 and 1.2 × 2 gives 2. The int cast saturates, so products
     * beyond the int range give Integer.MAX_VALUE or MIN_VALUE.
     */
    public static final float roundToInt(
            float f,
            float f2) {
        float f3 = f2 * f;
        return (int) (f3 >= 0.0f
                ? f3 + 0.5f
                : f3 - 0.5f);
    }
}
