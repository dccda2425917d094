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
    /** The panel's coordinates, which map the finger's positions to the root; null until laid out. */
    public Offset2 coordinates;
    /** The panel's size when the drag began, two ints packed (width in the high 32 bits). */
    public long size;
    /** While set, a new drag keeps the springs running and the origins of the drag before. */
    public boolean isLocked;
    /** Where the finger would be with the panel untranslated (two floats packed, in the root). */
    public long translationOrigin;
    /** Where the finger would be with the panel unstretched (two floats packed, in the root). */
    public long stretchOrigin;
    /** Whether a drag moves the panel. */
    public boolean isTracking;
    /** Whether the panel is translated or stretched away from rest. */
    public boolean isTransformed;
    /** The springs that move offsetX, offsetY, scaleX and scaleY toward a drag's values. */
    public final SpringAnimator2 translationXAnimation = springOnto(offsetX);
    public final SpringAnimator2 translationYAnimation = springOnto(offsetY);
    public final SpringAnimator2 scaleXAnimation = springOnto(scaleX);
    public final SpringAnimator2 scaleYAnimation = springOnto(scaleY);

    /** A spring that starts at state's value and writes each value it passes through to state. */
    private static SpringAnimator2 springOnto(MutableValue<Float> state) {
        SpringAnimator2 animator = new SpringAnimator2();
        animator.snapTo(state.getValue());
        animator.onValueChange = value -> {
            state.setValue((Float) value);
            return kotlin.Unit.INSTANCE;
        };
        return animator;
    }

    /** Stops the drag's springs where they are. */
    public void cancelAnimations() {
        translationXAnimation.stop();
        translationYAnimation.stop();
        scaleXAnimation.stop();
        scaleYAnimation.stop();
    }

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

    /**
     * The finger let go with velocity (two floats packed, x in the high 32 bits): the panel springs
     * back to rest, its translation starting at that velocity, with the drag's spring.
     */
    public void release(long velocity) {
        cancelAnimations();
        isTracking = false;
        isTransformed = false;
        scaleXAnimation.animateSpring(1.0f, 0.15f, 0.15f);
        scaleYAnimation.animateSpring(1.0f, 0.15f, 0.15f);
        SpringAnimator2.animateTo(translationXAnimation, 0.0f, 0.85f, 0.15f, 0.0f, FloatUtils.x(velocity), null, null, 0);
        SpringAnimator2.animateTo(translationYAnimation, 0.0f, 0.85f, 0.15f, 0.0f, FloatUtils.y(velocity), null, null, 0);
        scale.setValue(1.0f);
        offset.setValue(0.0f);
    }
}
