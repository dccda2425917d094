// Stands in for the Compose animation core: Animatable<Float>, a float animated towards targets.
// The stand-in has no frame clock, so an animation reaches its target at once.
package unnamed;

/** A float value that animations move; snapTo and animateTo set it, stop ends a running one. */
public class ZoneRegistry {
    private float value;
    private boolean running;

    public ZoneRegistry() {
    }

    public ZoneRegistry(float initial) {
        this.value = initial;
    }

    public float getValue() {
        return value;
    }

    /** The value, boxed (Animatable.value read as a State). */
    public Object current() {
        return value;
    }

    public boolean isRunning() {
        return running;
    }

    public void snapTo(float target) {
        running = false;
        value = target;
    }

    /** Animates to target; without a frame clock the value is the target when this returns. */
    public void animateTo(float target) {
        running = false;
        value = target;
    }

    public void stop() {
        running = false;
    }
}
