/*
 * Groups a mode-switched double transform with static throw helpers, each of which builds one
 * exception from its arguments and throws it. apply picks a curve by mode: 4 and 5 are a mutually
 * inverse pair of piecewise power curves, 6 to 9 delegate to ColorSpaces, and any other mode
 * returns its input. isEmpty always reports false.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Preconditions implements EmptyCheckable, DoubleUnaryFunction, Cancellable {
    public final int mode;

    public Preconditions(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public double apply(double v) {
        switch (mode) {
            case 4 -> {
                // A magnitude below the threshold is divided by the linear slope, and one at or
                // above it goes through the 1/2.4 power; copySign mirrors negatives, so -0.5 maps
                // to minus the result for 0.5.
                return Math.copySign(Math.abs(v) >= 0.0031308049535603718d ? ((Math.pow(Math.abs(v), 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d) : (Math.abs(v) / 0.07739938080495357d), v);
            }
            case 5 -> {
                // This is the inverse of mode 4: the linear segment multiplies by the same slope
                // and the power segment raises to 2.4. The thresholds match, since 0.04045 ×
                // 0.0773994 ≈ 0.0031308.
                return Math.copySign(Math.abs(v) >= 0.04045d ? Math.pow((0.9478672985781991d * Math.abs(v)) + 0.05213270142180095d, 2.4d) : Math.abs(v) * 0.07739938080495357d, v);
            }
            case 6 -> {
                float[] primaries = ColorSpaces.PRIMARIES;
                return ColorSpaces.forward(ColorSpaces.SRGB_FORWARD, v);
            }
            case 7 -> {
                float[] primaries = ColorSpaces.PRIMARIES;
                return ColorSpaces.inverse(ColorSpaces.SRGB_FORWARD, v);
            }
            case 8 -> {
                float[] primaries = ColorSpaces.PRIMARIES;
                return ColorSpaces.forwardAlt(ColorSpaces.SRGB_INVERSE, v);
            }
            case 9 -> {
                float[] primaries = ColorSpaces.PRIMARIES;
                return ColorSpaces.inverseAlt(ColorSpaces.SRGB_INVERSE, v);
            }
            default -> {
                return v;
            }
        }
    }

    @Override
    public void cancel() {
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgument(Object text) {
        throw new IllegalArgumentException(text.toString());
    }

    /**
     * The message is prefix followed by content, the reverse of the argument order.
     */
    public static void throwIllegalStateWithPrefix(Object content, String prefix) {
        throw new IllegalStateException(prefix + content);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * All five parts are joined in order with no added spacing, so "len " + 5 + ", start " + 7 +
     * "." reads len 5, start 7.
     */
    public static void throwIndexOutOfBoundsDetailed(String prefix, int length, Object separator1, int startIndex, Object separator2) {
        throw new IndexOutOfBoundsException(prefix + length + separator1 + startIndex + separator2);
    }

    public static void throwIllegalArgumentDetailed(String prefix, Object index, Object segment) {
        throw new IllegalArgumentException((prefix + index + segment).toString());
    }

    public static void throwRuntime(String prefix, Object content, Throwable cause) {
        throw new RuntimeException(prefix + content, cause);
    }

    /**
     * The message is the text m followed by arg.
     */
    public static void throwIllegalState(Object arg, String m) {
        final String format = m;
        final Object args = arg;
        throw new IllegalStateException((new StringBuilder(format).append(args)).toString().toString());
    }

    public static void throwNothing() {
        throw new NothingValueException();
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }
}
