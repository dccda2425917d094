// Stands in for the Compose animation core: AnimationScope, what an animation's per-frame block
// sees: the current value and velocity, the converter of the animated type, and cancel().
package unnamed;

/** The state of a running animation at one frame. */
public class AnimationFrame {
    public final MutableValue value;
    public final Converter converter;
    public Object velocity;
    public boolean isRunning = true;

    public AnimationFrame(Object initialValue, Converter converter, Object velocity) {
        this.value = new MutableValue(initialValue);
        this.converter = converter;
        this.velocity = velocity;
    }

    /** Ends the animation after this frame. */
    public void cancel() {
        isRunning = false;
    }

    /** TwoWayConverter: the functions to and from the animation vector of a type. */
    public static final class Converter {
        public final Object toVector;
        public final Object fromVector;

        public Converter(Object toVector, Object fromVector) {
            this.toVector = toVector;
            this.fromVector = fromVector;
        }
    }
}
