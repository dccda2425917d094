package unnamed;

import android.view.animation.PathInterpolator;

/**
 * The menu's stretch physics: while a finger drags the menu past its resting place the panel is
 * pulled along with rubber-band resistance (offset and scale), and on release it springs back to
 * rest. Drawers combine these values with the panel animator's frame.
 */
public final class FlingPhysics {
    /** The kit's ease curve for the menu's motion. */
    public static final PathInterpolator interpolator = new PathInterpolator(0.3f, 0.0f, 0.1f, 1.0f);

    public final MutableValue<Float> scaleX = new MutableValue<>(1.0f);
    public final MutableValue<Float> scaleY = new MutableValue<>(1.0f);
    public final MutableValue<Float> offsetX = new MutableValue<>(0.0f);
    public final MutableValue<Float> offsetY = new MutableValue<>(0.0f);
    public final MutableValue<Float> scale = new MutableValue<>(1.0f);
    public final MutableValue<Float> offset = new MutableValue<>(0.0f);
    /** How far (px) a drag may stretch before the resistance is total. */
    public float stretchDistance;
    /** The largest translation (px) a drag can give the panel. */
    public float maxTranslation;
    /** The largest scale a drag can give the panel. */
    public float maxScale = 1.0f;

    /**
     * The rubber-band curve: distance x pulled against coefficient c comes out as at most
     * dimension d, (1 - 1 / (|x| c / d + 1)) d, keeping x's sign.
     */
    public static float rubberBand(float x, float coefficient, float dimension) {
        if (dimension == 0.0f) {
            return 0.0f;
        }
        float result = (1.0f - 1.0f / (Math.abs(x) * coefficient / dimension + 1.0f)) * dimension;
        return Math.copySign(result, x);
    }

    /** The distance that rubberBand maps to y (|y| below dimension). */
    public static float inverseRubberBand(float y, float coefficient, float dimension) {
        if (dimension == 0.0f || coefficient == 0.0f) {
            return 0.0f;
        }
        float ratio = Math.min(Math.abs(y) / dimension, 0.9999f);
        float result = dimension / coefficient * (1.0f / (1.0f - ratio) - 1.0f);
        return Math.copySign(result, y);
    }

    /** The finger let go with velocity (two floats packed): the panel returns to rest. */
    public void release(long velocity) {
        scaleX.setValue(1.0f);
        scaleY.setValue(1.0f);
        offsetX.setValue(0.0f);
        offsetY.setValue(0.0f);
        scale.setValue(1.0f);
        offset.setValue(0.0f);
    }
}
