package unnamed;

/**
 * A float driven by springs: animateTo springs value to a target (damping ratio and response in
 * seconds) and reports each value to an update listener and the end to an end action; snapTo jumps.
 * The host draws no frames, so a spring settles at its target as it starts.
 */
public final class SpringAnimator2 {
    /** Whether a spring runs. */
    public static final class RunState {
        public boolean running;
    }

    public final AnimatedValue2 value = new AnimatedValue2(0.0f);
    public final AnimatedValue2 currentAnimationState = value;
    public final RunState runState = new RunState();
    /** Told of every value the spring passes through. */
    public Callback2 onValueChange;
    /** The layer that draws with the value, redrawn on every change. */
    public Invalidatable runner = () -> { };

    /** Something redrawn when the value changes. */
    public interface Invalidatable {
        void invalidate();
    }

    public void snapTo(float target) {
        runState.running = false;
        set(target);
    }

    public void stop() {
        runState.running = false;
    }

    /**
     * Springs to target from the running velocity, with the kit's frequency and damping read as
     * SpringAnimator.createSpring reads them: a response of frequency seconds and a damping ratio
     * of 1 minus damping.
     */
    public void animateSpring(float target, float frequency, float damping) {
        animateTo(this, target, 1.0f - damping, frequency, 0.0f, null, null, null, 0);
    }

    private void set(float target) {
        value.setValue(target);
        if (onValueChange != null) {
            onValueChange.invoke(Float.valueOf(target));
        }
        runner.invalidate();
    }

    /**
     * Springs animator to target. initialVelocity null keeps the running velocity; onUpdate gets
     * each value, onEnd runs when the spring has settled. mask carries Kotlin's default flags.
     */
    public static void animateTo(SpringAnimator2 animator, float target, float dampingRatio, float response, float delay, Float initialVelocity,
            Callback2 onUpdate, ActionProvider onEnd, int mask) {
        animator.runState.running = true;
        animator.set(target);
        if (onUpdate != null) {
            onUpdate.invoke(Float.valueOf(target));
        }
        animator.runState.running = false;
        if (onEnd != null) {
            onEnd.invoke();
        }
    }
}
