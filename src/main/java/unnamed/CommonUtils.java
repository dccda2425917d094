package unnamed;

/**
 * Static helpers. defaultWhitePoint is the XYZ of the D50 white that colour conversions connect
 * through.
 */
public final class CommonUtils {
    public static final float[] defaultWhitePoint = {0.964212f, 1.0f, 0.825188f};

    private CommonUtils() {
    }
}
