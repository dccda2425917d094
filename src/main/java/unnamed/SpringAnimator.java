/*
 * Holds spring state and parameters set from outside. createSpring turns a period and a damping
 * amount into spring settings, and start runs once: it sends the current value of valueSource on
 * listener, raises springConfig's stiffness and sets settleSpring's target to 0.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SpringAnimator {

    public long startTime;

    public MutableValue positionState;

    public MutableValue velocityState;

    public MutableValue targetState;

    public SpringForce xSpring;

    public SpringForce ySpring;

    public SpringParams springConfig;

    public SpringForce settleSpring;

    public AnimatedValue2 valueSource;

    public MutableState interpolator;

    public AnimatedValue2 scaleSource;

    public float frequency;

    public float damping;

    public EventChannel listener;

    public boolean enabled;

    public boolean suspended;

    public boolean started;

    public SpringAnimator() {
    }

    /**
     * Stiffness is (2π / frequency)², so frequency 1 gives about 39.5; damping 0.25 gives a
     * damping ratio of 0.75.
     */
    public static SpringParams createSpring(float frequency, float damping) {
        SpringParams spring = new SpringParams();
        // Stiffness is the squared angular frequency for the given period
        spring.setStiffness((float) Math.pow((Math.PI * 2) / frequency, 2.0));
        spring.setDampingRatio(1.0f - damping);
        return spring;
    }

    public final void start() {
        // Ignored while suspended and after a first call.
        if (suspended || started) {
            return;
        }
        started = true;
        EventChannel channel = listener;
        float value = valueSource.floatValue();
        ValueUpdate update = new ValueUpdate();
        update.value = value;
        VarHandle.storeStoreFence();
        channel.send(update);
        springConfig.setStiffness((float) Math.pow(15.707963033882077, 2.0));
        settleSpring.setTarget(0.0f);
    }
}
